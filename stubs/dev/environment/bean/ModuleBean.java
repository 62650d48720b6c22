/** Stand-in for the DevUtils library (dev.environment.bean.ModuleBean): an environment module (name, alias) and its environments. */
package dev.environment.bean;

import java.util.ArrayList;
import java.util.List;

public class ModuleBean {

    private final String name;
    private final String alias;
    private final List<EnvironmentBean> environments = new ArrayList<>();

    public ModuleBean(final String name, final String alias) {
        this.name = name;
        this.alias = alias;
    }

    public List<EnvironmentBean> getEnvironments() {
        return environments;
    }
}
