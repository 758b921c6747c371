/*
 * Checks under Robolectric that data binding finds the generated bindings of this app's layouts
 * and of the library module behind ActivitySettingBinding through DataBinderMapperImpl. Two tests
 * inflate whole screens with DataBindingUtil.setContentView and compare the Impl classes, roots
 * and view fields with the activity's own views. Another walks every R.layout field the mapper
 * knows and inflates each one. The last hands DataBindingUtil views tagged with a foreign key or
 * with no tag. The tests share only the themed context field and build their own activities, so
 * they can run in any order.
 */
package ttjk.yxy.com.ttjk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.daldevia.minikey.databinding.ActivitySettingBinding;
import com.daldevia.minikey.databinding.ActivitySettingBindingImpl;
import com.daldevia.minikey.databinding.BackTopLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ttjk.yxy.com.ttjk.databinding.ActivityProviderSearchBinding;
import ttjk.yxy.com.ttjk.databinding.ActivityProviderSearchBindingImpl;
import ttjk.yxy.com.ttjk.databinding.LayoutSearchSettingBindingImpl;

/** DataBindingUtil finding the bindings of both modules' layouts through the mappers. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * The inflate and rejection tests use this context, the application wrapped in AppTheme,
     * rather than the bare application.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void setContentViewBindsTheScreenAndItsIncludedLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain Activity gets AppTheme before setContentView, so the screen's layout inflates
        // under that theme.
        activity.setTheme(R.style.AppTheme);
        ActivityProviderSearchBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_provider_search);

        // setContentView returns the Impl subclass the mapper chose for this layout, not just some
        // ViewDataBinding.
        assertEquals(ActivityProviderSearchBindingImpl.class, binding.getClass());
        assertSame(binding.drawerLayout, binding.getRoot());
        assertSame(activity.findViewById(R.id.editText), binding.editText);
        assertEquals(5, binding.layoutTab.getChildCount());
        // the filter drawer is its own binding, included in the screen's root
        assertEquals(LayoutSearchSettingBindingImpl.class, binding.layoutSetting.getClass());
        assertSame(binding.drawerLayout, binding.layoutSetting.getRoot().getParent());
        assertSame(activity.findViewById(R.id.btn_menu_search), binding.layoutSetting.btnMenuSearch);
        // The included binding starts with work pending. Running the outer binding's pending
        // bindings must clear it too, which shows the include is wired to the outer binding as a
        // child.
        assertTrue(binding.layoutSetting.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.layoutSetting.hasPendingBindings());
        // bind on a root that is already bound must hand back the same binding object rather than
        // build a second one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // The mapper turns a tag key of the form layout/<name>_0 into a layout id, or returns 0
        // when it knows no such key. For example, layout/activity_provider_search_0 gives
        // R.layout.activity_provider_search.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            // getInt(null) reads the static layout id. attachToParent false keeps the FrameLayout
            // as a parent for layout params only.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getInt(null),
                    new FrameLayout(context), false);
            // The public view fields are declared on the abstract binding class that the Impl
            // extends, so the superclass is read. A null field means the binding found no view
            // with that id in the inflated tree.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
        }
        // 81 is the number of layouts the mapper knows, so adding a layout to data binding or
        // dropping one changes it.
        assertEquals(81, mapped);
    }

    @Test
    public void theCommunityAppsLayoutsResolveThroughTheDependencies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ActivitySettingBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_setting);

        // activity_setting's binding lives in the dependency's databinding package, yet this app's
        // DataBindingUtil still resolves it. Its title include must hang directly under the screen
        // root.
        assertEquals(ActivitySettingBindingImpl.class, binding.getClass());
        assertSame(activity.findViewById(R.id.exit_account_btn), binding.exitAccountBtn);
        assertEquals(BackTopLayoutBindingImpl.class, binding.layoutTitle.getClass());
        assertSame(binding.getRoot(), binding.layoutTitle.getRoot().getParent());
    }

    @Test
    public void aViewOfAnotherLayoutIsRejected() {
        View view = new FrameLayout(context);
        // A tag that names no known layout makes DataBindingUtil.bind throw
        // IllegalArgumentException.
        view.setTag("layout/nothing_0");
        try {
            DataBindingUtil.bind(view);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A tag naming a real but different layout is refused by another layout's bind, and the
        // message must name the layout that was expected.
        view.setTag("layout/ft_home_0");
        try {
            ActivityProviderSearchBinding.bind(view);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("activity_provider_search"));
        }
        // With no tag at all, the generated bind throws a RuntimeException carrying exactly this
        // message.
        view.setTag(null);
        try {
            ActivityProviderSearchBinding.bind(view);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
