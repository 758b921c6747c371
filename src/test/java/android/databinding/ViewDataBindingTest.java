package android.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.WeatherLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data binding runtime binding the project's layouts to their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    @Test
    public void bindingFindsTheViewsOfItsLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.weather_layout, null);
        WeatherLayoutBindingImpl binding = new WeatherLayoutBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.weather_num_tv), binding.weatherNumTv);
        assertSame(root.findViewById(R.id.weather_desc1_tv), binding.weatherDesc1Tv);
        assertSame(root.findViewById(R.id.co2_tv), binding.co2Tv);
        // the layout tag is taken off the root once it is bound, and the binding stays with the view
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.bind(root));
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }
}
