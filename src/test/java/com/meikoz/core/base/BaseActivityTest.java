package com.meikoz.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.meikoz.core.model.annotation.Implement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Implement(ProbePresenter.class)
    public interface ProbeContract {
    }

    public static class ProbePresenter extends BasePresenter<Probe> implements ProbeContract {
    }

    /** Its binder (BaseActivityTest$Probe$$ViewBinder) records "bind" and "unbind". */
    public static class Probe extends BaseActivity implements BaseView {
        final List<String> steps = new ArrayList<>();

        @Override
        protected int getLayoutResource() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected Class getLogicClazz() {
            return ProbeContract.class;
        }

        @Override
        protected void onInitialization(Bundle savedInstanceState) {
            steps.add("init, view attached: " + mPresenter.isViewBind());
        }

        @Override
        protected void onInitData2Remote() {
            steps.add("remote");
        }
    }

    @Test
    public void bindsThenAttachesTheContractsPresenterThenInitsAndDetachesOnDestroy() {
        ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class).setup();
        Probe probe = controller.get();
        ProbePresenter presenter = (ProbePresenter) probe.mPresenter;
        assertEquals(Arrays.asList("bind", "init, view attached: true", "remote"), probe.steps);
        assertSame(probe, presenter.getView());

        controller.destroy();
        assertEquals("unbind", probe.steps.get(3));
        assertFalse(presenter.isViewBind());
    }
}
