/*
 * Declares an empty public class with no members besides its implicit default constructor.
 */
package com.brarira.tycon;

public class DataBindingTriggerClass {

}
