/*
 * Declares the mod's settings as a single ForgeConfigSpec. A static initializer walks the shared
 * BUILDER through a General section and then an Attributes section with eight per-variant
 * subsections, storing each returned ConfigValue in a public static final field. Order matters:
 * every push must be closed by a pop, and SPEC is built last so that it holds every entry defined
 * before it. Other code reads settings through these fields, and the descriptions and defaults
 * given here are what the builder records for each entry.
 */
package net.zalbetra.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
    /**
     * Every push, define and pop in this class goes through this one builder inside the static
     * block.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned once, at the very end of the static block, after all entries have been defined.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Switches from the General section; all three default to true.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> HIVERESINSPREAD;
    public static final ForgeConfigSpec.ConfigValue<Boolean> WORKERSPREAD;
    public static final ForgeConfigSpec.ConfigValue<Boolean> XENOVARIANTS;

    /**
     * Numeric General settings. All are held as Double, even where the defaults are whole tick or
     * block counts.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> COLLENYMINDIST;
    public static final ForgeConfigSpec.ConfigValue<Double> COLLENYMAXDIST;
    public static final ForgeConfigSpec.ConfigValue<Double> EGGMIN;
    public static final ForgeConfigSpec.ConfigValue<Double> EGGMAX;
    public static final ForgeConfigSpec.ConfigValue<Double> BURSTERGROWTH;
    public static final ForgeConfigSpec.ConfigValue<Double> SPREADRANGE;

    /**
     * Per-variant multipliers. Each of the eight variants below gets the same four keys, for
     * health, damage, speed and armour, and each defaults to 1.0.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> XENOHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> XENODAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> XENOSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> XENOARMOUR;

    public static final ForgeConfigSpec.ConfigValue<Double> RUNNERHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> RUNNERDAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> RUNNERSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> RUNNERARMOUR;

    public static final ForgeConfigSpec.ConfigValue<Double> SPITTERHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> SPITTERDAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SPITTERSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> SPITTERARMOUR;

    public static final ForgeConfigSpec.ConfigValue<Double> SWIMMERHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> SWIMMERDAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SWIMMERSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> SWIMMERARMOUR;

    public static final ForgeConfigSpec.ConfigValue<Double> CRUSHERHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> CRUSHERDAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> CRUSHERSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> CRUSHERARMOUR;

    public static final ForgeConfigSpec.ConfigValue<Double> SCOUTHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> SCOUTDAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SCOUTSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> SCOUTARMOUR;

    public static final ForgeConfigSpec.ConfigValue<Double> MYCEILOHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> MYCEILODAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> MYCEILOSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> MYCEILOARMOUR;

    public static final ForgeConfigSpec.ConfigValue<Double> SHIFTERHEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> SHIFTERDAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SHIFTERSPEED;
    public static final ForgeConfigSpec.ConfigValue<Double> SHIFTERARMOUR;

    static {
        // Everything defined until the matching pop is stored under the General path, for example
        // General."Hive Resin Spread".
        BUILDER.push("General");
            HIVERESINSPREAD = BUILDER.comment("Whether or not hive resin should spread to touching blocks (default: true)").define("Hive Resin Spread", true);
            WORKERSPREAD = BUILDER.comment("Whether or not worker xenomorphs should spread hive resin onto blocks inside a hive (default: true)").define("Worker Spread Hive Resin", true);
            XENOVARIANTS = BUILDER.comment("Allows xenomorphs to spawn as special variants from certain hosts (default: true)").define("Xenomorph Variants", true);
            // define applies no range check, so the file may hold any Double at either end of the
            // departure span. The defaults span -1000 to 1000.
            COLLENYMINDIST = BUILDER.comment("The minimum distance at which hive departures should travel (default: -1000)").define("Hive Departure Minimum Distance", -1000d);
            COLLENYMAXDIST = BUILDER.comment("The maximum distance at which hive departures should travel (default: 1000)").define("Hive Departure Maximum Distance", 1000d);
            // At 20 game ticks per second, the default laying window of 800 to 1200 ticks is 40 to
            // 60 seconds.
            EGGMIN = BUILDER.comment("The minimum value in ticks a queen can lay an egg").define("Queen egg lay minimum time", 800d);
            EGGMAX = BUILDER.comment("The maximum value in ticks a queen can lay an egg").define("Queen egg lay maximum time", 1200d);
            // The default of 1500 ticks is 75 seconds per stage at 20 ticks per second.
            BURSTERGROWTH = BUILDER.comment("Time in ticks it takes for a chestburster to reach the next stage").define("chestburster growth time", 1500d);
            // Unlike the tick-based values above, this one is measured in blocks; the default is
            // 50.
            SPREADRANGE = BUILDER.comment("How far away in blocks a resin block can spread from the nearest xenomorph").define("Resin spread range", 50d);
        BUILDER.pop();

        // Attributes nests one subsection per variant, so the same key names repeat safely. Each
        // "Health multiplier" lives under its own path, such as Attributes."Xenomorph
        // runner"."Health multiplier".
        BUILDER.push("Attributes");
            // Subsection for the normal variant. Its four keys match those of the seven
            // subsections that follow and differ only by path.
            BUILDER.push("Xenomorph (normal)");
                // A factor of 1 leaves a base value as it is; a base of 20 with a factor of 1.5
                // would become 30.
                XENOHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                XENODAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                XENOSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                XENOARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            // Each pop closes exactly one push. Leaving one out would nest the next variant inside
            // this one.
            BUILDER.pop();
            BUILDER.push("Xenomorph runner");
                RUNNERHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                RUNNERDAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                RUNNERSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                RUNNERARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            BUILDER.pop();
            BUILDER.push("Xenomorph spitter");
                SPITTERHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                SPITTERDAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                SPITTERSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                SPITTERARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            BUILDER.pop();
            BUILDER.push("Xenomorph swimmer");
                SWIMMERHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                SWIMMERDAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                SWIMMERSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                SWIMMERARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            BUILDER.pop();
            BUILDER.push("Xenomorph crusher");
                CRUSHERHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                CRUSHERDAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                CRUSHERSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                CRUSHERARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            BUILDER.pop();
            BUILDER.push("Xenomorph scout");
                SCOUTHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                SCOUTDAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                SCOUTSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                SCOUTARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            BUILDER.pop();
            BUILDER.push("Xenomorph myceilo");
                MYCEILOHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                MYCEILODAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                MYCEILOSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                MYCEILOARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            BUILDER.pop();
            // Last variant subsection. Its pop is followed by one more pop, which closes
            // Attributes.
            BUILDER.push("Xenomorph shifter");
                SHIFTERHEALTH = BUILDER.comment("Multiplier used for health").define("Health multiplier", 1d);
                SHIFTERDAMAGE = BUILDER.comment("Multiplier used for attack damage").define("Damage multiplier", 1d);
                SHIFTERSPEED = BUILDER.comment("Multiplier used for movement speed").define("Speed multiplier", 1d);
                SHIFTERARMOUR = BUILDER.comment("Multiplier used for armour/defence points").define("Armour multiplier", 1d);
            BUILDER.pop();
        // Closes Attributes and returns the builder to the top level before build.
        BUILDER.pop();

        // Built only after every section is closed, so the spec contains all General and
        // Attributes entries.
        SPEC = BUILDER.build();
    }
}
