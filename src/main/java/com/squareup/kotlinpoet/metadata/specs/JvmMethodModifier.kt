/*
 * Pairs each method modifier with an AnnotationSpec built from the class of an aliased kotlin.jvm
 * annotation: STATIC uses JvmStatic and SYNCHRONIZED uses Synchronized.
 */
package com.squareup.kotlinpoet.metadata.specs

import com.squareup.kotlinpoet.AnnotationSpec
import nh.b
import kotlin.jvm.JvmStatic as b_2
import kotlin.jvm.Synchronized as d_2

public enum class JvmMethodModifier {
    STATIC {
        override fun annotationSpec(): AnnotationSpec = AnnotationSpec.a(b_2::class.b()).a()
    },  SYNCHRONIZED {
        override fun annotationSpec(): AnnotationSpec = AnnotationSpec.a(d_2::class.b()).a()
    };

    public abstract fun annotationSpec(): AnnotationSpec
}
