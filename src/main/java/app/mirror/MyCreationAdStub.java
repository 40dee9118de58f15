package app.mirror;

import b.d.b.a.a.b_2;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MyCreationActivity;

/**
 * The activity argument is ignored and every callback is empty, so attaching this listener changes
 * nothing.
 */
public class MyCreationAdStub extends b_2 {
    public MyCreationAdStub(MyCreationActivity activity) {
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(int error) {

    }
}
