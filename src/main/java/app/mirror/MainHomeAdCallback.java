package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

/**
 * Only a() is overridden, and it does nothing; the activity is ignored.
 */
public class MainHomeAdCallback extends b.d.b.a.a.k.a_2 {

    public MainHomeAdCallback(MainHomeActivity activity) {
    }

    @Override
    public void a() {
    }
}
