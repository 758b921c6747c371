/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry here
 * serves at a version that fits the binding classes. Only what the project's sources call.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Goes from a layout id (and the tag on its root view) to the binding class of that layout. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on, asked for the layouts it doesn't know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
