// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime, which no registry serves):
// the interface that generated components implement; the app has none, so the default component is null.
package androidx.databinding;

public interface DataBindingComponent {
}
