/** Stand-in for the DevUtils library (dev.environment.bean.EnvironmentBean): one environment (name, value, alias) of a module. */
package dev.environment.bean;

public class EnvironmentBean {

    private final String name;
    private final String value;
    private final String alias;
    private final ModuleBean module;

    public EnvironmentBean(final String name, final String value, final String alias, final ModuleBean module) {
        this.name = name;
        this.value = value;
        this.alias = alias;
        this.module = module;
    }

    public String getValue() {
        return value;
    }
}
