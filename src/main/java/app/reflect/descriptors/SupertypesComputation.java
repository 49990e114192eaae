package app.reflect.descriptors;

import Fg.c0_2;

import kotlin.reflect.jvm.internal.impl.types.x0_2;

import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments for a deferred ClassDescriptorResolver.computeSupertypes call. Every invoke
 * runs the computation again; this class caches nothing.
 */
public class SupertypesComputation implements Function0 {
    public final ClassDescriptorResolver owner;
    public final c0_2 proto;
    public final ResolutionContext resolutionContext;
    public final x0_2 supertypesTable;
    public final Ug.j_2 versionRequirementTable;

    public SupertypesComputation(ClassDescriptorResolver owner, c0_2 proto, ResolutionContext resolutionContext, x0_2 supertypesTable, Ug.j_2 versionRequirementTable) {
        this.owner = owner;
        this.proto = proto;
        this.resolutionContext = resolutionContext;
        this.supertypesTable = supertypesTable;
        this.versionRequirementTable = versionRequirementTable;
    }

    @Override
    public Object invoke() {
        return ClassDescriptorResolver.computeSupertypes(this.owner, this.proto, this.resolutionContext, this.supertypesTable, this.versionRequirementTable);
    }
}
