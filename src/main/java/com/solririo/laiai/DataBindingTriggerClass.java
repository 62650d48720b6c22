/*
 * Empty class with no fields or methods.
 */
package com.solririo.laiai;

public class DataBindingTriggerClass {
}
