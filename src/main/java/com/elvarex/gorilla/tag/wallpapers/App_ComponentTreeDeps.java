/*
 * An empty final class: it has no members, holds no state and cannot be subclassed.
 */
package com.elvarex.gorilla.tag.wallpapers;

public final class App_ComponentTreeDeps {}
