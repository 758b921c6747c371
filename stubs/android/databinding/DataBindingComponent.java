/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry here
 * serves at a version that fits the binding classes. Only what the project's sources call.
 */
package android.databinding;

/** The component that binding adapters would come from; this project declares none. */
public interface DataBindingComponent {
}
