// Package `unnamed` (library names joined to the real library, see Runtime.kt). This file: material icon styles and
// the icon getters `X.a(style)` = `Icons.<Style>.<Glyph>` (material-icons-core / -extended). Where the glyph is not
// certain, the choice follows the alphabetical bracket of the obfuscated name (shared/notes/unnamed-map.md §1.3).
@file:Suppress("DEPRECATION", "ClassName", "ObjectPropertyName")

package unnamed

import androidx.compose.material.icons.automirrored.filled.ArrowBack as MirroredArrowBackGlyph
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CurrencyRupee
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Pending
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.PowerSettingsNew
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.SmartDisplay
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.Icons as MIcons
import androidx.compose.material.icons.outlined.Gavel as OutlinedGavel
import androidx.compose.material.icons.outlined.History as OutlinedHistory
import androidx.compose.material.icons.outlined.Home as OutlinedHome
import androidx.compose.material.icons.outlined.Translate as OutlinedTranslate
import androidx.compose.material.icons.outlined.Warning as OutlinedWarning

// ---------- styles ----------

/** `Icons`: `a_4` is `Icons` itself, `a()` = `Icons.Default`; the nested `b.a` is `Icons.Outlined`. */
object n02 {
    val a_4 = IconsHolder

    object IconsHolder {
        fun a(): MIcons.Filled = MIcons.Default
    }

    object b {
        val a: MIcons.Outlined get() = MIcons.Outlined
    }
}

object l02 { val a = MIcons.AutoMirrored.Filled }
object m02 { val a = MIcons.AutoMirrored.Outlined }

object Icons {
    val INSTANCE = DefaultHolder

    object DefaultHolder {
        fun getDefault(): MIcons.Filled = MIcons.Default
    }

    object Filled {
        val INSTANCE: MIcons.Filled = MIcons.Filled
    }
}

/** `Icons` again: `defaultSet()` / `defaults()` = `Icons.Default`; `Variant` = the Outlined style. */
object IconSets {
    val INSTANCE = Defaults
    val shared = Defaults

    object Defaults {
        fun defaultSet(): MIcons.Filled = MIcons.Default
        fun defaults(): MIcons.Filled = MIcons.Default
    }

    object Variant {
        val INSTANCE: MIcons.Outlined = MIcons.Outlined
    }
}

object MirroredFilledIcons { val INSTANCE = MIcons.AutoMirrored.Filled }
object MirroredIconSets { val filled = MIcons.AutoMirrored.Filled }

// ---------- back arrows ----------

object vk { fun a(s: MIcons.Filled) = s.ArrowBack }
object wk { fun a(s: MIcons.AutoMirrored.Filled) = s.MirroredArrowBackGlyph }
object ArrowBack { fun get(s: MIcons.Filled) = s.ArrowBack }
object BackArrowIcon { fun of(s: MIcons.Filled) = s.ArrowBack }
object MirroredArrowBack { fun get(s: MIcons.AutoMirrored.Filled) = s.MirroredArrowBackGlyph }
object BackIconKt { fun getBackIcon(s: MIcons.AutoMirrored.Filled) = s.MirroredArrowBackGlyph }
object MirroredBackArrowIcon { fun of(s: MIcons.AutoMirrored.Filled) = s.MirroredArrowBackGlyph }

// ---------- filled glyphs ----------

object ExitIconKt { fun getExitIcon(s: MIcons.Filled) = s.ExitToApp }
object LanguageIconKt { fun getLanguageIcon(s: MIcons.Filled) = s.Translate }   // twin of hi5
object HistoryIcon { fun get(s: MIcons.Outlined) = s.OutlinedHistory }
object HomeIcon { fun of(s: MIcons.Filled) = s.Home }
object LeaderboardIcon { fun of(s: MIcons.Filled) = s.Leaderboard }
object LogoutIcon { fun of(s: MIcons.Filled) = s.Logout }
object MenuIcon { fun of(s: MIcons.Filled) = s.Menu }
object QrActionIcon { fun of(s: MIcons.Filled) = s.QrCodeScanner }
object BackToAppIcon { fun of(s: MIcons.Filled) = s.Home }
object ii5 { fun a(s: MIcons.Filled) = s.Translate }
object hi5 { fun a(s: MIcons.Outlined) = s.OutlinedTranslate }
object ue2 { fun a(s: MIcons.Filled) = s.Language }
object ps0 { fun a(s: MIcons.Filled) = s.CurrencyRupee }
object rs0 { fun a(s: MIcons.Filled) = s.Delete }
object ss0 { fun a(s: MIcons.Filled) = s.DeleteOutline }
object vs0 { fun a(s: MIcons.Filled) = s.DeleteSweep }
object b60 { fun a(s: MIcons.Filled) = s.Close }
object uy3 { fun a(s: MIcons.Filled) = s.Public }
object gv1 { fun a(s: MIcons.Filled) = s.History }
object vf3 { fun a(s: MIcons.Filled) = s.Pending }
object h22 { fun a(s: MIcons.Filled) = s.Info }
object ap5 { fun a(s: MIcons.Filled) = s.Update }
object ok4 { fun a(s: MIcons.Filled) = s.Security }
object pn1 { fun a(s: MIcons.Filled) = s.Gavel }
object nn3 { fun a(s: MIcons.Filled) = s.Payments }
object y55 { fun a(s: MIcons.Filled) = s.SupportAgent }
object kv5 { fun a(s: MIcons.Filled) = s.Warning }

// ---------- outlined glyphs (sidebar, bids hub, biometric) ----------

object q91 { fun a(s: MIcons.Outlined) = s.Fingerprint }
object mx1 { fun a(s: MIcons.Outlined) = s.OutlinedHome }
object on1 { fun a(s: MIcons.Outlined) = s.OutlinedGavel }
object b34 { fun a(s: MIcons.Outlined) = s.Receipt }
object g1 { fun a(s: MIcons.Outlined) = s.AccountBalanceWallet }
object d3 { fun a(s: MIcons.Outlined) = s.AddCircle }
object v41 { fun a(s: MIcons.Outlined) = s.EmojiEvents }
object l93 { fun a(s: MIcons.Outlined) = s.Notifications }
object bv4 { fun a(s: MIcons.Outlined) = s.SmartDisplay }
object jv5 { fun a(s: MIcons.Outlined) = s.OutlinedWarning }
object n05 { fun a(s: MIcons.Outlined) = s.Star }
object bq { fun a(s: MIcons.Outlined) = s.BarChart }
object cm2 { fun a(s: MIcons.Outlined) = s.Lightbulb }
object no4 { fun a(s: MIcons.Outlined) = s.Settings }
object ep4 { fun a(s: MIcons.Outlined) = s.Share }
object st3 { fun a(s: MIcons.Outlined) = s.PowerSettingsNew }
object wo3 { fun a(s: MIcons.Outlined) = s.Person }
object f20 { fun a(s: MIcons.AutoMirrored.Outlined) = s.Chat }
object sd2 { fun a(s: MIcons.AutoMirrored.Outlined) = s.KeyboardArrowRight }
