package com.orange.omnis.library.common.ui.compose;

import D1.y_2;

import G0.k_2;

import androidx.compose.ui.e_2;

import g1.d_2;

import rg.p_2;

// Re-invokes TextLineIcon with the captured arguments.
public final class TextLineIconContent implements p_2 {
   /**
    * Holds every argument of one TextLineIcon call. Only composer and changed come from the caller
    * of invoke.
    */
   public final String text;
   public final d_2 icon;
   public final e_2 modifier;
   public final long textColor;
   public final long iconColor;
   public final y_2 fontWeight;
   public final float iconSize;
   public final int maxLines;
   public final long fontSize;
   public final int changedFlags;
   public final int defaultFlags;

   public TextLineIconContent(String text, d_2 icon, e_2 modifier, long textColor, long iconColor, y_2 fontWeight, float iconSize, int maxLines, long fontSize, int changedFlags, int defaultFlags) {
      this.text = text;
      this.icon = icon;
      this.modifier = modifier;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.fontWeight = fontWeight;
      this.iconSize = iconSize;
      this.maxLines = maxLines;
      this.fontSize = fontSize;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * composer must be a k_2 and changed an Integer, or the casts throw ClassCastException.
    * changedFlags and defaultFlags are passed through exactly as captured.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return TextLineIconKt.TextLineIcon(this.text, this.icon, this.modifier, this.textColor, this.iconColor, this.fontWeight, this.iconSize, this.maxLines, this.fontSize, this.changedFlags, this.defaultFlags, (k_2) composer, (Integer) changed);
   }
}
