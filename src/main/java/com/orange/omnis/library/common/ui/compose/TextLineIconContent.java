package com.orange.omnis.library.common.ui.compose;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes TextLineIcon with the captured arguments.
public final class TextLineIconContent implements Function2 {
   /**
    * Holds every argument of one TextLineIcon call. Only composer comes from the caller of invoke.
    */
   public final String text;
   public final ImageVector icon;
   public final Modifier modifier;
   public final long textColor;
   public final long iconColor;
   public final FontWeight fontWeight;
   public final float iconSize;
   public final int maxLines;
   public final long fontSize;
   public final int changedFlags;
   public final int defaultFlags;

   public TextLineIconContent(String text, ImageVector icon, Modifier modifier, long textColor, long iconColor, FontWeight fontWeight, float iconSize, int maxLines, long fontSize, int changedFlags, int defaultFlags) {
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
    * composer must be a Composer, or the cast throws ClassCastException. changedFlags is passed with
    * its force bit set, as the restart of a composable passes it, and defaultFlags as captured.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      TextLineIconKt.TextLineIcon(this.text, this.icon, this.modifier, this.textColor, this.fontSize, this.fontWeight, this.iconSize, this.maxLines, this.iconColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
