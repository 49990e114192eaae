/*
 * Pairs each field modifier with an AnnotationSpec built from the class of a kotlin.jvm annotation
 * imported under an alias: STATIC uses JvmStatic, TRANSIENT uses Transient and VOLATILE uses
 * Volatile, each through its own annotationSpec override.
 */
package com.squareup.kotlinpoet.metadata.specs

import com.squareup.kotlinpoet.AnnotationSpec
import nh.b
import kotlin.jvm.JvmStatic as b_2
import kotlin.jvm.Transient as e_2
import kotlin.jvm.Volatile as f_2

public enum class JvmFieldModifier {
    STATIC {
        override fun annotationSpec(): AnnotationSpec = AnnotationSpec.a(b_2::class.b()).a()
    },  TRANSIENT {
        override fun annotationSpec(): AnnotationSpec = AnnotationSpec.a(e_2::class.b()).a()
    },  VOLATILE {
        override fun annotationSpec(): AnnotationSpec = AnnotationSpec.a(f_2::class.b()).a()
    };

    public abstract fun annotationSpec(): AnnotationSpec
}
