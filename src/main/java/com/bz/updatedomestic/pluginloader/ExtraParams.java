/*
 * Exposes one shared game identifier as a public, non-final static field that any class may
 * reassign.
 */
package com.bz.updatedomestic.pluginloader;

public class ExtraParams {

    public static String gameId = "YOUR_GAME_ID";

}
