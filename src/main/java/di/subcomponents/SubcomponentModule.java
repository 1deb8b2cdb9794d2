/*
 * Declares no bindings or subcomponents, so including it changes nothing.
 */
package di.subcomponents;

import dagger.Module;

@Module
public abstract class SubcomponentModule {
}
