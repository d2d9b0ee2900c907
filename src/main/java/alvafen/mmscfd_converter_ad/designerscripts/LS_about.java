/*
 * Runs a layout script that sets a scale rate, then rescales the anchored views it is given.
 */
package alvafen.mmscfd_converter_ad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_about {

public static void LS_general(BA ba,View owner,LayoutValues lv,
Map pw,Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int previousWidth,int previousHeight,float previousScale) throws Exception {
// Set the rate before scaleAll, which uses it when resizing views; the earlier size and scale
// arguments are ignored.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(anchors);
}}
