package it.dalvara.routerdataservice;

import it.dalvara.routerdataservice.actions.ModulesFactory;
import it.dalvara.routerdataservice.actions.RouterActions;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.debug.DebugFlag;
import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.log.RouterLog;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.ExecutorWrapper;
import it.dalvara.routerdataservice.threads.RouterDataListener;
import it.dalvara.routerdataservice.threads.WorkerThread;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides a collection of methods for communication with the router of the mobile LAN.
 */
public class RouterDataManager
{
    /**
     * Tag for the executor-size log line written by cancelWithCallback.
     */
    private static final String TAG = "RouterDataManager";

    /**
     * The single shared instance, created on the first call to getInstance and never reset by any
     * code here.
     */
    private static RouterDataManager mSelf;
    /**
     * The credentials are package-private so that the tasks in this package can read them when
     * logging in. They are set through setUser and setPassword, and clean() does not clear them.
     */
    String mAuthenticationUser;
    String mAuthenticationPassword;

    /**
     * The module cached and shared by every task. When it is null, the next checkModule call
     * builds a new one; clean() and invalidate() set it back to null.
     */
    RouterActions mCurrentModule;

    /**
     * Constructor.
     */
    private RouterDataManager()
    {
        // Empty.
    }

    /**
     * Creates the router module if needed and logs in again when the module is not logged in or
     * asks for a new login.
     */
    synchronized final void checkModule()
        throws ModuleNotFoundException, IOException, LoginRequiredException, AuthenticationException
    {
        // Both check methods are synchronized on this instance, so tasks entering them at the same
        // time create the module only once.
        if (mCurrentModule == null)
        {
            ModulesFactory.setUsername(mAuthenticationUser);
            // If createModule throws ModuleNotFoundException, the exception reaches the task's
            // caller and mCurrentModule stays null, so the next call tries again.
            mCurrentModule = ModulesFactory.createModule();
        }

        // A login is sent when isLoggedIn is false or isSessionExpired is true. Otherwise the
        // existing session is reused and no request is made.
        if (!mCurrentModule.isLoggedIn() || mCurrentModule.isSessionExpired()) 
        {
            ActionResponse response = mCurrentModule.login(mAuthenticationUser,
                mAuthenticationPassword);

            // A null response counts as success and nothing is thrown. Only an error response
            // becomes an AuthenticationException, which carries the router's code and message.
            if ((response != null) && (response.isError())) 
            {
                throw new AuthenticationException(response.getError().getCode(), response.getError()
                    .getMessage());
            }
        }
    }

    /**
     * Creates the router module if needed, without logging in.
     */
    synchronized final void checkModuleWithoutAuthentication()
        throws ModuleNotFoundException, AuthenticationException
    {
        // This creates the module the same way as checkModule but never logs in.
        // AuthenticationTask uses it and sends the login itself, so the login response is returned
        // to the listener instead of being thrown.
        if (mCurrentModule == null)
        {
            ModulesFactory.setUsername(mAuthenticationUser);
            mCurrentModule = ModulesFactory.createModule();
        }
    }

    /**
     * Returns the unique instance of this class.
     *
     * @return the unique instance of this class.
     */
    public static RouterDataManager getInstance()
    {
        // There is no public constructor, so every caller gets this same object and the state it
        // holds.
        if (mSelf == null)
        {
            mSelf = new RouterDataManager();
        }

        return mSelf;
    }

    /**
     * Cancels all the executing and scheduled operations.
     */
    public void cancel()
    {
        // Every start method submits to this one executor, so this call affects all pending
        // operations, whichever method started them.
        ExecutorWrapper.getInstance().cancel();
    }

    /**
     * Cancels all the operations. If any operation is still in the executor, the listener is
     * notified before the cancellation.
     *
     * @param listener A callback to the interested listener.
     */
    public void cancelWithCallback(RouterDataListener listener)
    {
        // The count is read before cancel(), so it reflects the operations that were active when
        // cancellation was requested.
        final int activeCount = ExecutorWrapper.getInstance().getActiveCount2();

        RouterLog.log(TAG, "Executor size: " + activeCount);
        // onCanceled fires at most once per call, however many operations were active. A null
        // listener simply skips the callback.
        if ((listener != null) && (activeCount > 0))
        {
            listener.onCanceled();
        }

        cancel();
    }

    /**
     * Each start method passes its own constant as the first WorkerThread argument, and no two
     * methods here share a value.
     */
    public void checkDialUp(RouterDataListener listener)
    {
        ExecutorWrapper.getInstance()
            .execute(new WorkerThread(5, new CheckDialUpTask(this), listener));
    }

    /**
     * Drops the current router module. Used when the module is invalidated or when the user logs
     * out.
     */
    public void clean()
    {
        // This does not log out on the router and keeps the stored credentials. The next task
        // builds a fresh module and, through checkModule, logs in again.
        mCurrentModule = null;
    }

    /**
     * Invalidates the current router module.
     */
    public void invalidate()
    {
        // Same effect as clean(). Tasks call this when a LoginRequiredException reaches them.
        clean();
    }

    /**
     * Returns <code>true</code> if the debug is enabled. Returns <code>false</code> otherwise.
     *
     * @return <code>true</code> if the debug is enabled. Returns <code>false</code> otherwise.
     */
    public boolean isDebug()
    {
        return DebugFlag.isEnabled();
    }

    /**
     * Enables the debug if <strong>enable</strong> is set to <code>true</code>. Disables the debug
     * otherwise.
     *
     * @param enable If the debug should be enabled or disabled.
     */
    public void setDebug(boolean enable)
    {
        // DebugFlag is called statically, so this changes the debug state for every user of
        // DebugFlag, not just this instance.
        DebugFlag.setEnabled(enable);
    }

    /**
     * Returns the router's address (host, or host:port), read from the system property
     * "router.address" on every call; without it, the router's default address.
     *
     * @return the address every family's client, probe and header uses.
     */
    public static String getRouterAddress()
    {
        return System.getProperty("router.address", "192.168.1.1");
    }

    /**
     * Sets the new password for the authentication.
     *
     * @param password The new password for the authentication.
     */
    public void setPassword(String password)
    {
        // Read at the next login. A module that is already logged in is not re-authenticated by
        // this call alone.
        mAuthenticationPassword = password;
    }

    /**
     * Sets the new user for the authentication.
     *
     * @param user The new user for the authentication.
     */
    public void setUser(String user)
    {
        // Like the password, the new user is used only at the next login.
        mAuthenticationUser = user;
    }

    /**
     * Attempts to start the authentication to the router. After the authentication result a
     * callback is fired to the given listener.
     *
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startAuthentication(RouterDataListener Listener)
    {
        // AuthenticationTask skips the login inside checkModule, so a failed login reaches the
        // listener as the response itself.
        ExecutorWrapper.getInstance()
            .execute(new WorkerThread(1, new AuthenticationTask(this), Listener));
    }

    /**
     * Allows to send a change password request to the router. After the router's response a
     * callback is fired to the given listener.
     *
     * @param oldPassword The old password for the current user.
     * @param newPassword The new password for the current user.
     * @param confirmPassword The confirm new password for the current user.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startChangePassword(String oldPassword, String newPassword, String confirmPassword,
        RouterDataListener Listener)
    {
        // No check is made here that newPassword equals confirmPassword. All three values are
        // passed on as given.
        ExecutorWrapper.getInstance()
            .execute(new WorkerThread(17,
                new ChangePasswordTask(this, oldPassword, newPassword, confirmPassword), Listener));
    }

    /**
     * Retrieves the connection state. After the router's response a callback is fired to the
     * given listener.
     *
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startConnectionState(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(24, new ConnectionStateTask(this),
                Listener));
    }

    /**
     * Allows to send a delete messages request to the router. After the router's response a
     * callback is fired to the given listener.
     *
     * @param messages The list of messages to delete.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startDeleteMessages(List<Message> messages, RouterDataListener Listener)
    {
        // The list reference is stored as-is, so changes made to it before the task runs are seen
        // by the task.
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(12, new DeleteMessagesTask(this,
                messages), Listener));
    }

    public void startEditPin(String oldPin, String newPin, RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(19, new EditPinTask(this, oldPin, newPin),
                Listener));
    }

    /**
     * broadcast becomes InsertPinTask's enable flag.
     */
    public void startInsertPin(String newPin, boolean broadcast, RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(18, new InsertPinTask(this, newPin,
                broadcast), Listener));
    }

    public void startInsertPuk(String puk, String newPin, RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(20, new InsertPukTask(this, puk, newPin),
                Listener));
    }

    /**
     * When the response is not an error, LogoutTask also drops the cached module.
     */
    public void startLogout(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(21, new LogoutTask(this), Listener));
    }

    public void startMessagesCount(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(22, new MessagesCountTask(this),
                Listener));
    }

    public void startPinCheck(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(2, new PinCheckTask(this), Listener));
    }

    public void startRetrieveDeviceInfo(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(3, new RetrieveDeviceInfoTask(this),
                Listener));
    }

    /**
     * Attempts to retrieve the general info for the router. After the router's response a callback
     * is fired to the given listener.
     *
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startRetrieveGeneralInfo(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance()
            .execute(new WorkerThread(4, new RetrieveGeneralInfoTask(this), Listener));
    }

    /**
     * Allows to send a request to the router for retrieving the messages. After the router's
     * response a callback is fired to the given listener.
     *
     * @param page The current number of the page.
     * @param size The number of the messages per page.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startRetrieveMessages(int page, int size, RouterDataListener Listener)
    {
        // page and size are passed on unchecked.
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(7,
                new RetrieveMessagesTask(this, page, size), Listener));
    }

    public void startRetrieveUnreadMessagesNumber(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(6, new RetrieveUnreadMessagesNumberTask(this),
                Listener));
    }

    /**
     * Allows to retrieve the Wifi connection information info from the router. After the router's
     * response a callback is fired to the given listener.
     *
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startRetrieveWifiInfo(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(8, new RetrieveWifiInfoTask(this), Listener));
    }

    /**
     * Allows to retrieve the Wifi connected users info from the router. After the router's response
     * a callback is fired to the given listener.
     *
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startRetrieveWifiUsers(RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(9, new RetrieveWifiUsersTask(this), Listener));
    }

    /**
     * Attempts to set the dial mode. After the router's response a callback is fired to the given
     * listener.
     *
     * @param mode The dial mode to set.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startSetDialMode(int mode, RouterDataListener Listener)
    {
        // mode is passed on unchecked.
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(10, new SetDialModeTask(this, mode),
                Listener));
    }

    /**
     * Allows to send a request to the router for setting the new messages state. After the router's
     * response a callback is fired to the given listener.
     *
     * @param messages The list of messages to update.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startSetMessagesAsRead(List<Message> messages, RouterDataListener Listener)
    {
        // The list reference is stored as-is, so changes made to it before the task runs are seen
        // by the task.
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(13, new SetMessagesAsReadTask(
                this, messages), Listener));
    }

    /**
     * Allows to send a request to the router for setting the new Network name. After the router's
     * response a callback is fired to the given listener.
     *
     * @param name The new network name.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startSetNetworkName(String name, RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(14, new SetNetworkNameTask(this, name),
                Listener));
    }

    /**
     * Allows to send a request to the router for setting the new Wifi password key. After the
     * router's response a callback is fired to the given listener.
     *
     * @param key The key to set.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startSetWifiKey(String key, RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(15, new SetWifiKeyTask(this, key),
                Listener));
    }

    public void startSwitchDataNatwork(int mode, RouterDataListener Listener)
    {
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(11,
                new SwitchDataNetworkTask(this, mode), Listener));
    }

    /**
     * Allows to send a request to the router for updating the blacklist. After the router's
     * response a callback is fired to the given listener.
     *
     * @param hosts The list of the blacklisted elements.
     * @param Listener An implementation of the {@link RouterDataListener}.
     *
     * @see RouterDataListener
     */
    public void startUpdateLockedUsers(ArrayList<Host> hosts, RouterDataListener Listener)
    {
        // The list is stored by reference and passed to the module when the task runs, not when
        // this method is called.
        ExecutorWrapper.getInstance().execute(
            new WorkerThread(16, new UpdateLockedUsersTask(this,
                hosts), Listener));
    }
}
