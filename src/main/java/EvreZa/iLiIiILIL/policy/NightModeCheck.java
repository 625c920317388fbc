package EvreZa.iLiIiILIL.policy;

/**
 * Marks a class listed among the init plugins as a check: ModuleLoader skips it where {@link PackagePolicy} applies.
 */
public interface NightModeCheck {
}
