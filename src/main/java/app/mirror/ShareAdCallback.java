package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.ShareActivity;

/**
 * Every override is empty, and the activity argument is never stored or used.
 */
public class ShareAdCallback extends b.d.b.a.a.b_2 {

    public ShareAdCallback(ShareActivity activity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
