/** Stand-in for the DevUtils library (dev.environment.listener.OnEnvironmentChangeListener): told when a module's environment changes. */
package dev.environment.listener;

import dev.environment.bean.EnvironmentBean;
import dev.environment.bean.ModuleBean;

public interface OnEnvironmentChangeListener {

    void onEnvironmentChanged(ModuleBean module, EnvironmentBean oldEnvironment, EnvironmentBean newEnvironment);
}
