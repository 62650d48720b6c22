/*
 * Stand-in for the class the data-binding compiler generates in an app build
 * (androidx.databinding.DataBindingComponent): it would hold getters for the instances of
 * binding-adapter classes; the checked-in bindings use none, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
