/*
 * Adds a named-argument factory for the Java PresetDefinition. It turns tags from any Collection
 * into a List and passes the other eleven values unchanged, in order.
 */
package app.profiles2

import app.model.PresetCategory
import app.model.SectionGroup

/**
 * The alias lets the factory's body call the class constructor rather than this same-named
 * function.
 */
private typealias JavaPresetDefinition = PresetDefinition

/**
 * Builds a library card under the argument names the preset catalog writes.
 */
internal fun PresetDefinition(
    presetId: String,
    title: String,
    description: String,
    category: PresetCategory,
    section: SectionGroup,
    accentColor: Long,
    badgeGlyph: String,
    tags: Collection<String>,
    includesTelegram: Boolean,
    windowsExecutables: List<String>,
    androidPackages: List<String>,
    domains: List<String>,
): PresetDefinition = JavaPresetDefinition(presetId, title, description, category, section, accentColor, badgeGlyph, tags.toList(), includesTelegram,
    windowsExecutables, androidPackages, domains)
