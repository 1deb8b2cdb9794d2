/*
 * Empty Dagger module, so including it adds no bindings to the component.
 */
package di.subcomponents;

import dagger.Module;

@Module
public abstract class BindingModule {
}
