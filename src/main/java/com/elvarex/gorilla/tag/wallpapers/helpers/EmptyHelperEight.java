/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers;

public final class EmptyHelperEight {}
