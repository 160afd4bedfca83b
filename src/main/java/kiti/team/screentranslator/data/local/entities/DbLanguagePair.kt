package kiti.team.screentranslator.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Database model that represents a pair of languages.
 *
 * @property id Id of Language Pair Entity table.
 * @property fromIsoCode Left language to be translated.
 * @property toIsoCode Right language to expect result to rendered in.
 */
@Entity(
        tableName = "language_pair",
        foreignKeys = [
            ForeignKey(
                    entity = DbLanguage::class,
                    parentColumns = ["iso_code"],
                    childColumns = ["from_iso_code"],
            ),
            ForeignKey(
                    entity = DbLanguage::class, parentColumns = ["iso_code"], childColumns = ["to_iso_code"]
            )
        ],
        indices = [
            Index(value = ["from_iso_code", "to_iso_code"], unique = true)
        ]
)
/**
 * The unique index on the two codes allows only one row per ordered pair, so English to German and
 * German to English can both exist. Both foreign keys point at iso_code, which the DAO joins on. A
 * pair whose code is missing from language is not returned by the joined query.
 */
class DbLanguagePair(
        @PrimaryKey(autoGenerate = true) val id: Int? = null,
        @ColumnInfo(name = "from_iso_code")
        val fromIsoCode: String?,
        @ColumnInfo(name = "to_iso_code")
        val toIsoCode: String?,
)
