// Stand-in for TextRenderer.
package net.minecraft;

public final class class_327 {}
