package kiti.team.screentranslator.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Database model that represents a language.
 *
 * @property id Id of Language Entity table.
 * @property nativeName Native name of the [DbLanguage].
 * @property isoCode Iso symbols of the [DbLanguage].
 * @property isDownloaded Variable which shows if selected language is downloaded and is ready to use.
 */
@Entity(
  tableName = "language",
  indices = [Index(value = ["iso_code"], unique = true)],
)
/**
 * isDownloaded is stored as an Int, 1 for downloaded and 0 otherwise, matching the UPDATE in
 * LanguageDao. A null id lets Room assign the key.
 */
class DbLanguage(
  @PrimaryKey(autoGenerate = true)
  val id: Int? = null,
  @ColumnInfo(name = "native_name")
  val nativeName: String?,
  @ColumnInfo(name = "iso_code")
  val isoCode: String?,
  @ColumnInfo(name = "is_downloaded")
  val isDownloaded: Int = 0,
)
