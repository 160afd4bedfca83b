/*
 * Empty Room auto-migration spec that adds no rename, delete or post-migration steps.
 */
package kiti.team.screentranslator.data.local.migration.spec

import androidx.room.migration.AutoMigrationSpec

class MigrationSpec1To2 : AutoMigrationSpec
