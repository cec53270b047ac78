// Stand-in for the Cocos engine, not the engine: logs and keeps each script.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new ArrayList<>();

    public static void evalString(String script) {
        Log.i("JavaScript", script);
        evaluated.add(script);
    }
}
