/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.facebook.react;

public abstract class C_2 {}
