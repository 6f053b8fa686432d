/*
 * Persists app data in Room tables and maps entities to and from SQL rows. The constructor builds
 * one insertion adapter per entity type and the deletion/update adapters and fixed DELETE
 * statements, all tied to the given database. Each adapter pairs an SQL string with a bind method
 * whose placeholder indexes follow the column order in that string. Many entity fields are first
 * turned into JSON text by converter classes. The public methods run reads on a pooled query and
 * closed cursor, and run writes inside a transaction on the same database.
 */
package it.dalvara.windmanager.repository.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.dalvara.windmanager.config.AgreementsUpdate;
import it.dalvara.windmanager.config.CacheDB;
import it.dalvara.windmanager.config.RemoteConfig;
import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.MsisdnTokenPair;
import it.dalvara.windmanager.enrichment.Rating;
import it.dalvara.windmanager.landing.LandingCounterDTO;
import it.dalvara.windmanager.model.ticket.TicketFavorite;
import it.dalvara.windmanager.repository.db.converter.AccountJsonConverter;
import it.dalvara.windmanager.repository.db.converter.AddressJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ContractJsonConverter;
import it.dalvara.windmanager.repository.db.converter.DeviceJsonConverter;
import it.dalvara.windmanager.repository.db.converter.EntityJsonConverter;
import it.dalvara.windmanager.repository.db.converter.GroupJsonConverter;
import it.dalvara.windmanager.repository.db.converter.InvoiceJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ItemJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ListJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ModelJsonConverter;
import it.dalvara.windmanager.repository.db.converter.NonEmptyListJsonConverter;
import it.dalvara.windmanager.repository.db.converter.NotificationJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ObjectListJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ObjectTextConverter;
import it.dalvara.windmanager.repository.db.converter.OrderJsonConverter;
import it.dalvara.windmanager.repository.db.converter.PlanJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ProfileJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ReportJsonConverter;
import it.dalvara.windmanager.repository.db.converter.SessionJsonConverter;
import it.dalvara.windmanager.repository.db.converter.StringListJsonConverter;
import it.dalvara.windmanager.repository.db.converter.SubscriptionJsonConverter;
import it.dalvara.windmanager.repository.db.converter.TariffJsonConverter;
import it.dalvara.windmanager.repository.db.converter.ValueJsonConverter;

/**
 * Room-backed implementation of {@link WindDao}.
 */
public final class WindDatabaseDao implements WindDao {
    /**
     * Converter instances held by this DAO; only the config adapter's bind uses them, while every
     * other converter here is called statically.
     */
    private final StringListJsonConverter stringConverter = new StringListJsonConverter();
    private final ValueJsonConverter listConverter = new ValueJsonConverter();
    private final ReportJsonConverter wrapperConverter = new ReportJsonConverter();
    /**
     * Every adapter and shared statement below is created against this database, and insert and
     * update open their transactions on it.
     */
    private final RoomDatabase database;
    /**
     * One insertion adapter per entity type; each runs an INSERT OR REPLACE, so a row that
     * conflicts on a unique key is replaced rather than causing an error.
     */
    private final EntityInsertionAdapter<DocumentPayload> credentialInsertionAdapter;
    private final EntityInsertionAdapter<RemoteConfig> appConfigInsertionAdapter;
    private final EntityInsertionAdapter<TicketFavorite> ticketFavoriteInsertionAdapter;
    private final EntityInsertionAdapter<Rating> sessionInsertionAdapter;
    private final EntityInsertionAdapter<CacheDB> cacheInsertionAdapter;
    private final EntityInsertionAdapter<MsisdnTokenPair> hashTriplettaInsertionAdapter;
    private final EntityInsertionAdapter<LandingCounterDTO> landingCounterInsertionAdapter;
    private final EntityInsertionAdapter<AgreementsUpdate> agreementsUpdateInsertionAdapter;
    /**
     * Adapters whose SQL is a DELETE or UPDATE keyed on one column, bound from the entity passed
     * in.
     */
    private final EntityDeletionOrUpdateAdapter<TicketFavorite> ticketFavoriteDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<Rating> sessionUpdateAdapter;
    /**
     * Fixed-SQL statements that Room compiles once and hands out for reuse, so callers must
     * acquire and release them instead of building new ones.
     */
    private final SharedSQLiteStatement deleteSessionQuery;
    private final SharedSQLiteStatement deleteCredentialQuery;
    private final SharedSQLiteStatement deleteTicketFavoritesQuery;
    private final SharedSQLiteStatement deleteCacheByKeyQuery;
    private final SharedSQLiteStatement deleteCacheQuery;
    private final SharedSQLiteStatement deleteHashTriplettaQuery;
    private final SharedSQLiteStatement deleteLandingCounterQuery;
    private final SharedSQLiteStatement deleteAgreementsUpdateQuery;

    /**
     * Only defines SQL and binding logic; nothing reads or writes the database until one of the
     * methods below runs.
     */
    public WindDatabaseDao(final RoomDatabase __db) {
        this.database = __db;
        this.credentialInsertionAdapter = new EntityInsertionAdapter<DocumentPayload>(__db) {
            @Override
            public String createQuery() {
                // Eight placeholders, bound 1 to 8 in the column order listed here; moving a
                // column in this string means moving its bind index too.
                return "INSERT OR REPLACE INTO `wind_credential` (`customer_auto_login`,`crypto_password`,`customer_code`,`customer_login_type`,`customer_token`,`customer_ts_token`,`customer_internal_id`,`customer_username`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentPayload value) {
                // SQLite has no boolean type, so the flag is stored as an integer, e.g. isEnriched
                // true binds 1 and false binds 0.
                stmt.bindLong(1, (long) (value.isEnriched() ? 1 : 0));
                // The data field is written as a BLOB, not text; a null array becomes SQL NULL
                // instead of an empty blob.
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindBlob(2, value.getData());
                }
                if (value.getLineType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLineType());
                }

                final String _tmp;
                // The kind value is stored as text produced by ObjectTextConverter; a null result
                // from the converter is written as NULL in column 4.
                _tmp = ObjectTextConverter.toText(value.getKind());

                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getToken() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getToken());
                }
                if (value.getTsToken() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTsToken());
                }
                if (value.getLineIdToken() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLineIdToken());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
            }
        };
        this.appConfigInsertionAdapter = new EntityInsertionAdapter<RemoteConfig>(__db) {
            @Override
            public String createQuery() {
                // Twenty-seven columns and placeholders; most of them hold JSON text made by a
                // converter chosen per field, so the bind indexes 1 to 27 below must stay aligned
                // with this column list.
                return "INSERT OR REPLACE INTO `wind_app_config` (`version`,`activeSim`,`bannerOffers`,`winday`,`windy`,`timeToLive`,`timeToLivePartialStacks`,`interstitial`,`facebookDialog`,`allMenuItems`,`rating`,`smartTooltip`,`toolbarItems`,`toolbarItemsOld`,`tutorialPsd2`,`multisimNotRegistered`,`ourNetworkConfig`,`whereAreMyLinesTip`,`blackListMultiOffer`,`collection`,`agreementsPushConfig`,`willContextual`,`iSolve`,`installments`,`twoFactorAuth`,`dalvaraSecurityProCodes`,`wspShieldConfig`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RemoteConfig value) {
                // The version goes in unconditionally as an integer, with no null branch like the
                // other columns.
                stmt.bindLong(1, (long) value.getVersion());
                final String _tmpAttivaSim;
                // Each JSON column follows the same pattern: convert first, then bind NULL when
                // the converter returns null and the string otherwise.
                _tmpAttivaSim = ModelJsonConverter.toJson(value.getAttivaSim());
                if (_tmpAttivaSim == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmpAttivaSim);
                }

                final String _tmpBannerOffers;
                _tmpBannerOffers = EntityJsonConverter.toJson(value.getBannerOffers());

                if (_tmpBannerOffers == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmpBannerOffers);
                }

                final String _tmpWinDay;
                _tmpWinDay = NotificationJsonConverter.toJson(value.getWinDay());

                if (_tmpWinDay == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpWinDay);
                }

                final String _tmpWindy;
                _tmpWindy = AddressJsonConverter.toJson(value.getWindy());

                if (_tmpWindy == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmpWindy);
                }

                // The two lifetime values are nullable boxed numbers, so a missing value becomes
                // NULL, e.g. 3600 binds as the integer 3600 while null binds NULL.
                if (value.getTimeToLive() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTimeToLive().longValue());
                }

                if (value.getTimeToLivePartialStacks() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTimeToLivePartialStacks().longValue());
                }

                final String _tmpInterstitial;
                _tmpInterstitial = AccountJsonConverter.toJson(value.getInterstitial());

                if (_tmpInterstitial == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmpInterstitial);
                }

                final String _tmpFacebookDialog;
                _tmpFacebookDialog = PlanJsonConverter.toJson(value.getFacebookDialog());

                if (_tmpFacebookDialog == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpFacebookDialog);
                }

                final String _tmpAllMenuItems;
                _tmpAllMenuItems = ObjectListJsonConverter.toJson(value.getMenuItems());

                if (_tmpAllMenuItems == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpAllMenuItems);
                }

                final String _tmpRating;
                _tmpRating = TariffJsonConverter.toJson(value.getRating());

                if (_tmpRating == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmpRating);
                }

                final String _tmpSmartTooltip;
                _tmpSmartTooltip = InvoiceJsonConverter.toJson(value.getSmartTooltip());

                if (_tmpSmartTooltip == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmpSmartTooltip);
                }

                final String _tmpToolbarItems;
                // The same ListJsonConverter serialises both toolbar columns, so they share one
                // JSON format.
                _tmpToolbarItems = ListJsonConverter.toJson(value.getToolbarItems());

                if (_tmpToolbarItems == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmpToolbarItems);
                }

                final String _tmpToolbarItemsOld;
                _tmpToolbarItemsOld = ListJsonConverter.toJson(value.getToolbarItemsOld());

                if (_tmpToolbarItemsOld == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmpToolbarItemsOld);
                }

                final String _tmpTutorialPsd2;
                _tmpTutorialPsd2 = SubscriptionJsonConverter.toJson(value.getTutorialPsd2());

                if (_tmpTutorialPsd2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmpTutorialPsd2);
                }

                final String _tmpMultisimNotRegistered;
                _tmpMultisimNotRegistered = ProfileJsonConverter.toJson(value.getMultisimNotRegistered());

                if (_tmpMultisimNotRegistered == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmpMultisimNotRegistered);
                }

                final String _tmpOurNetwork;
                _tmpOurNetwork = ContractJsonConverter.toJson(value.getOurNetwork());

                if (_tmpOurNetwork == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmpOurNetwork);
                }

                final String _tmpWhereAreMyLinesTip;
                _tmpWhereAreMyLinesTip = SessionJsonConverter.toJson(value.getWhereAreMyLinesTip());

                if (_tmpWhereAreMyLinesTip == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmpWhereAreMyLinesTip);
                }

                // This value fills column 19, blackListMultiOffer, through the instance
                // string-list converter.
                final String _tmpNoDirectActivationOffers;
                // The instance converter is reached through WindDatabaseDao.this because this
                // adapter is an anonymous inner class. The same converter also fills index 26.
                _tmpNoDirectActivationOffers = WindDatabaseDao.this.stringConverter.toJson(value.getNoDirectActivationOffers());

                if (_tmpNoDirectActivationOffers == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmpNoDirectActivationOffers);
                }

                final String _tmpCollection;
                _tmpCollection = GroupJsonConverter.toJson(value.getCollection());

                if (_tmpCollection == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmpCollection);
                }

                final String _tmpPushconsensi;
                // The instance ValueJsonConverter serialises the value bound to the
                // agreementsPushConfig column, index 21.
                _tmpPushconsensi = WindDatabaseDao.this.listConverter.toJson(value.getPushconsensi());

                if (_tmpPushconsensi == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmpPushconsensi);
                }

                final String _tmpWillContextual;
                _tmpWillContextual = DeviceJsonConverter.toJson(value.getWillContextual());

                if (_tmpWillContextual == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmpWillContextual);
                }

                final String _tmpISolve;
                _tmpISolve = OrderJsonConverter.toJson(value.getISolve());

                if (_tmpISolve == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmpISolve);
                }

                final String _tmpInstallments;
                // ItemJsonConverter is reused for both the installments column (24) and the
                // twoFactorAuth column (25).
                _tmpInstallments = ItemJsonConverter.toJson(value.getInstallments());

                if (_tmpInstallments == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmpInstallments);
                }

                final String _tmpTwoFactorAuth;
                _tmpTwoFactorAuth = ItemJsonConverter.toJson(value.getTwoFactorAuth());

                if (_tmpTwoFactorAuth == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmpTwoFactorAuth);
                }

                final String _tmpSecurityProCodes;
                _tmpSecurityProCodes = WindDatabaseDao.this.stringConverter.toJson(value.getDalvaraSecurityProCodesList());

                if (_tmpSecurityProCodes == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmpSecurityProCodes);
                }

                final String _tmpWspShieldConfig;
                // The last column, wspShieldConfig, goes through the instance ReportJsonConverter.
                _tmpWspShieldConfig = WindDatabaseDao.this.wrapperConverter.toJson(value.getWspShieldConfig());

                if (_tmpWspShieldConfig == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmpWspShieldConfig);
                }
            }
        };
        this.ticketFavoriteInsertionAdapter = new EntityInsertionAdapter<TicketFavorite>(__db) {
            @Override
            public String createQuery() {
                // Both ids are bound as integers with no null branch, so every favourite row gets
                // both values.
                return "INSERT OR REPLACE INTO `my_ticket_favs` (`city_id`,`ticket_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TicketFavorite value) {
                stmt.bindLong(1, (long) value.getCityId());
                stmt.bindLong(2, (long) value.getTicketId());
            }
        };
        this.sessionInsertionAdapter = new EntityInsertionAdapter<Rating>(__db) {
            @Override
            public String createQuery() {
                // A Rating is stored in the session table by position: title, positive, negative
                // and later labels, url, delay, mode, enabled flag and message fill the nine
                // columns in that order. The nullif(?, 0) on mPrimaryKey turns a bound 0 into
                // NULL.
                return "INSERT OR REPLACE INTO `wind_session` (`current_line_id`,`current_token`,`jsession_id`,`customer_id`,`favorite_line_id`,`mPrimaryKey`,`pubsub_token`,`isDigital`,`xStack`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rating value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getPositiveLabel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPositiveLabel());
                }
                if (value.getNegativeLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNegativeLabel());
                }
                if (value.getLaterLabel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLaterLabel());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUrl());
                }
                // The delay is the value bound into the nullif slot, e.g. delay 0 inserts NULL
                // into mPrimaryKey while delay 5 inserts 5.
                stmt.bindLong(6, value.getDelay());
                if (value.getMode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMode());
                }
                // The enabled flag is stored in isDigital as 1 or 0.
                stmt.bindLong(8, (long) (value.isEnabled() ? 1 : 0));
                if (value.getMessage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMessage());
                }
            }
        };
        this.cacheInsertionAdapter = new EntityInsertionAdapter<CacheDB>(__db) {
            @Override
            public String createQuery() {
                // A cache row holds a key, a JSON string and a time-to-live; writing an existing
                // key through INSERT OR REPLACE overwrites the old entry.
                return "INSERT OR REPLACE INTO `cache` (`cacheKey`,`jsonCache`,`timeToLive`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CacheDB value) {
                if (value.getCacheKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCacheKey());
                }
                if (value.getJsonCache() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getJsonCache());
                }
                // The time-to-live is bound as an integer without a null check.
                stmt.bindLong(3, value.getTimeToLive());
            }
        };
        this.hashTriplettaInsertionAdapter = new EntityInsertionAdapter<MsisdnTokenPair>(__db) {
            @Override
            public String createQuery() {
                // Stores msisdn and token as two nullable text columns.
                return "INSERT OR REPLACE INTO `dalvara_hash_tripletta` (`msisdn`,`token`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsisdnTokenPair value) {
                if (value.getMsisdn() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsisdn());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
            }
        };
        this.landingCounterInsertionAdapter = new EntityInsertionAdapter<LandingCounterDTO>(__db) {
            @Override
            public String createQuery() {
                // Three id columns plus a triggers column holding JSON.
                return "INSERT OR REPLACE INTO `landing_dynamic_counter` (`contractId`,`customerId`,`lineId`,`triggers`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LandingCounterDTO value) {
                if (value.getContractId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContractId());
                }
                if (value.getCustomerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCustomerId());
                }
                if (value.getLineId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLineId());
                }

                final String _tmpTriggers;
                // Triggers are serialised by NonEmptyListJsonConverter; a null result is written
                // as NULL.
                _tmpTriggers = NonEmptyListJsonConverter.toJson(value.getTriggers());

                if (_tmpTriggers == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpTriggers);
                }
            }
        };
        this.agreementsUpdateInsertionAdapter = new EntityInsertionAdapter<AgreementsUpdate>(__db) {
            @Override
            public String createQuery() {
                // Both the id and the last-update value are stored as nullable text.
                return "INSERT OR REPLACE INTO `agreements_update_data` (`id`,`last_update`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AgreementsUpdate value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getLastUpdate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLastUpdate());
                }
            }
        };
        this.ticketFavoriteDeletionAdapter = new EntityDeletionOrUpdateAdapter<TicketFavorite>(__db) {
            @Override
            public String createQuery() {
                // Only city_id is bound, so this removes every favourite row with that city id
                // whatever its ticket id.
                return "DELETE FROM `my_ticket_favs` WHERE `city_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TicketFavorite value) {
                stmt.bindLong(1, (long) value.getCityId());
            }
        };
        this.sessionUpdateAdapter = new EntityDeletionOrUpdateAdapter<Rating>(__db) {
            @Override
            public String createQuery() {
                // Nine SET placeholders plus a tenth for the WHERE key; OR ABORT makes a
                // constraint violation fail the statement and raise an error instead of replacing
                // a row.
                return "UPDATE OR ABORT `wind_session` SET `current_line_id` = ?,`current_token` = ?,`jsession_id` = ?,`customer_id` = ?,`favorite_line_id` = ?,`mPrimaryKey` = ?,`pubsub_token` = ?,`isDigital` = ?,`xStack` = ? WHERE `mPrimaryKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rating value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getPositiveLabel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPositiveLabel());
                }
                if (value.getNegativeLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNegativeLabel());
                }
                if (value.getLaterLabel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLaterLabel());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUrl());
                }
                // The delay fills both the SET value of mPrimaryKey at index 6 and the WHERE value
                // at index 10, e.g. delay 42 yields SET mPrimaryKey = 42 WHERE mPrimaryKey = 42,
                // so an update never moves a row to another key.
                stmt.bindLong(6, value.getDelay());
                if (value.getMode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMode());
                }
                stmt.bindLong(8, (long) (value.isEnabled() ? 1 : 0));
                if (value.getMessage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMessage());
                }
                // primary key for the WHERE clause
                stmt.bindLong(10, value.getDelay());
            }
        };
        // Table-wide clears: none of these three statements has a WHERE clause or placeholders.
        this.deleteSessionQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM wind_session";
            }
        };
        this.deleteCredentialQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM wind_credential";
            }
        };
        this.deleteTicketFavoritesQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM my_ticket_favs";
            }
        };
        this.deleteCacheByKeyQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the single cache entry whose key is bound to the one placeholder.
                return "DELETE FROM cache WHERE cacheKey = ?";
            }
        };
        this.deleteCacheQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cache";
            }
        };
        this.deleteHashTriplettaQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM dalvara_hash_tripletta";
            }
        };
        this.deleteLandingCounterQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row is deleted only when all three ids match the bound values.
                return "DELETE FROM landing_dynamic_counter WHERE contractId = ? AND customerId = ? AND lineId = ?";
            }
        };
        this.deleteAgreementsUpdateQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the whole agreements table.
                return "DELETE FROM agreements_update_data";
            }
        };
    }

    /**
     * Returns the first stored session row, or null when the table is empty.
     */
    @Override
    public Rating get() {
        // The query takes no arguments (count 0) and is acquired from Room's pool, so it must be
        // released in the finally block below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from wind_session LIMIT 1", 0);
        // Room's guard that this blocking read is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase _db = this.database;
        // The false and null arguments ask for no in-memory copy of the cursor and no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // Columns are looked up by name, so the order of SELECT * does not matter, but a
            // missing column throws here before any row is read.
            int _cursorCurrentLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_line_id");
            int _cursorCurrentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "current_token");
            int _cursorJsessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "jsession_id");
            int _cursorCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            int _cursorFavoriteLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_line_id");
            int _cursorPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mPrimaryKey");
            int _cursorPubsubToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pubsub_token");
            int _cursorIsDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "isDigital");
            int _cursorXStack = CursorUtil.getColumnIndexOrThrow(_cursor, "xStack");
            // Stays null when the table has no rows, which is what callers receive in that case.
            Rating _result = null;
            if (_cursor.moveToFirst()) {
                _result = new Rating();
                _result.setTitle(_cursor.getString(_cursorCurrentLineId));
                _result.setPositiveLabel(_cursor.getString(_cursorCurrentToken));
                _result.setNegativeLabel(_cursor.getString(_cursorJsessionId));
                _result.setLaterLabel(_cursor.getString(_cursorCustomerId));
                _result.setUrl(_cursor.getString(_cursorFavoriteLineId));
                // The mPrimaryKey column is read back into delay, mirroring the insert binding.
                _result.setDelay(_cursor.getLong(_cursorPrimaryKey));
                _result.setMode(_cursor.getString(_cursorPubsubToken));
                // Any nonzero isDigital becomes true, e.g. a stored 1 sets enabled true and 0 sets
                // it false.
                _result.setEnabled(false
                        || _cursor.getInt(_cursorIsDigital) != 0);
                _result.setMessage(_cursor.getString(_cursorXStack));
            }
            return _result;
        } finally {
            // Runs on both success and exception: the cursor is closed before the query object
            // goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(Rating session) {
        // Single-row write wrapped in a transaction: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because the adapter uses INSERT OR REPLACE, inserting a session whose key already
            // exists replaces that row.
            this.sessionInsertionAdapter.insert(session);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the stored session row that matches the entity's primary key.
     */
    @Override
    public void update(Rating t) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is ignored here, so a key that
            // matches no row completes without error.
            this.sessionUpdateAdapter.handle(t);
            this.database.setTransactionSuccessful();
        } finally {
            // Always runs, committing only if setTransactionSuccessful was reached and rolling
            // back otherwise, e.g. after an OR ABORT failure.
            this.database.endTransaction();
        }
    }
}
