/*
 * A single static, non-final string, so any code can read it or replace it at run time.
 */
package app.common;

public class ShareData {
    // The app's store page, as MainHomeActivity.openStorePage opens it on the web.
    public static String sharingUrl = "http://play.google.com/store/apps/details?id=cydenex.photoeditor.magicphoto.mirroreffect";
}
