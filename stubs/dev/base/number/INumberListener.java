/** Stand-in for the DevUtils library (dev.base.number.INumberListener): asked before a number changes, told after. */
package dev.base.number;

public interface INumberListener {

    /**
     * @return true 允许改变
     */
    boolean onPrepareChanged(boolean isAdd, int curValue, int newValue);

    void onNumberChanged(boolean isAdd, int value);
}
