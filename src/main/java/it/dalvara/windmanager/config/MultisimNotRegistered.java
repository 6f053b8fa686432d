package it.dalvara.windmanager.config;

import it.dalvara.windmanager.data.model.config.Profile;

/**
 * RemoteConfig's "multisimNotRegistered" object; stored through ProfileJsonConverter. No fields,
 * so Gson discards whatever the JSON holds under this key.
 */
public final class MultisimNotRegistered extends Profile {
}
