// Stand-in for UMP's FormError (not served here).
package com.google.android.ump;

public final class FormError {}
