/*
 * Startup for the game activity: it hands itself to TTNative as context, helper listener and
 * activity before the Cocos2d-x base setup runs.
 */
package com.garlalio.tanktrouble;

import android.os.Bundle;

import com.WUNSRKUNMMIF.IYFYGABKDHKHD;

import org.cocos2dx.lib.Cocos2dxActivity;

import unnamed.u5104;

public class AppActivity extends Cocos2dxActivity {
	
    protected void onCreate(Bundle savedInstanceState){
   
    	u5104.三(this);
    	
    	TTNative.init(this, this, this);
    	
    	super.onCreate(savedInstanceState);
    	
    	IYFYGABKDHKHD.OEIEEREOJCWQNIVHIGVYPSHUVAFAW(this);
    }
}
