package settings

/** The header of a screen's top bar (ScreenComposable kind 1): a [subtitle] under the title, shown when not empty. */
class SettingsState(@JvmField val subtitle: String)
