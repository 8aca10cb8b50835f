package app.settings;

/**
 * One set of settings: what each entry of a {@link SettingsHolder} makes, and what a
 * {@link app.state.StateController} holds.
 */
public final class Settings {
}
