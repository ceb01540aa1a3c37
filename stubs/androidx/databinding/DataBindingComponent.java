/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * reachable registry serves. Written from the generated bindings that call it.
 */
package androidx.databinding;

/** The component handed to the generated bindings; this app binds no custom adapters. */
public interface DataBindingComponent {
}
