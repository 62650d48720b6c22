/** Stand-in for the DevUtils library (dev.base.DevObject): a value holder with object, type, code and model id slots and chained setters. */
package dev.base;

public class DevObject<T> {

    private T object;
    private int type;
    private int code;
    private int modelId;

    public T getObject() {
        return object;
    }

    public DevObject<T> setObject(final T object) {
        this.object = object;
        return this;
    }

    public boolean equalsObject(final T value) {
        return object == null ? value == null : object.equals(value);
    }

    public int getType() {
        return type;
    }

    public DevObject<T> setType(final int type) {
        this.type = type;
        return this;
    }

    public boolean equalsType(final int type) {
        return this.type == type;
    }

    public int getCode() {
        return code;
    }

    public DevObject<T> setCode(final int code) {
        this.code = code;
        return this;
    }

    public boolean equalsCode(final int code) {
        return this.code == code;
    }

    public int getModelId() {
        return modelId;
    }

    public DevObject<T> setModelId(final int modelId) {
        this.modelId = modelId;
        return this;
    }
}
