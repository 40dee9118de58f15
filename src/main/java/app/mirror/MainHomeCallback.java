package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

/**
 * Only a(int) is overridden, and it does nothing.
 */
public class MainHomeCallback extends b.d.b.a.a.b_2 {

    public MainHomeCallback(MainHomeActivity activity) {
    }

    @Override
    public void a(int errorCode) {
    }
}
