package it.dalvara.windmanager.data.model.config;

/**
 * Type written by ProfileJsonConverter into the multisimNotRegistered column. No fields are known,
 * so Gson writes it as an empty object.
 */
public class Profile {
}
