package dev.otherworld.shoppinglist

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.room.Room
import app.connection.ServerConnectionViewModel
import app.dispatch.ComposeLambdaDispatch
import app.dispatch.UnaryLambdaDispatch
import app.items.ItemsViewModel
import app.items.ScreenComposable
import app.login.Account
import app.login.AccountStore
import app.remote2.AreaRepository
import app.remote2.ItemRepository
import app.remote2.ListRepository
import app.remote2.RemoteItemSource
import app.remote2.RemoteListSource
import app.settings.ui.ScreenContent
import app.settings.ui.ScreenViewModel
import app.sync2.MutationSync
import app.sync2.NetworkMonitor
import app.sync2.TempIdStore
import certificates2.CertificateStore
import certificates2.SslSocketConfigurator
import certificates2.UntrustedHolder
import common.SharingScreen
import core.ApiClient
import dev.otherworld.shoppinglist.data.local.AppDatabase
import lists.ListViewModel
import screens.Lists
import server.ServerTheme
import settings.DisplaySettings
import sharing.SharingViewModel
import ui.ItemScreen

/**
 * The app's one activity: builds the app's objects once, gives the screens their view models
 * through its own factory (Hilt isn't run), and shows the theme over the screens ([AppNavHost]).
 */
class MainActivity : ComponentActivity() {
    lateinit var database: AppDatabase
    lateinit var accountStore: AccountStore
    lateinit var certificateStore: CertificateStore
    lateinit var untrustedHolder: UntrustedHolder
    lateinit var apiClient: ApiClient
    lateinit var networkMonitor: NetworkMonitor
    lateinit var serverTheme: ServerTheme
    lateinit var navController: NavHostController

    private var accountObjects: Session? = null

    /** The objects that need the stored account; made for it on first use, and again after another login. */
    val session: Session
        get() {
            val account = checkNotNull(accountStore.account) { "No account stored" }
            return accountObjects?.takeIf { it.account == account } ?: Session(account, this).also { accountObjects = it }
        }

    /**
     * Builds every view model of the app; the extras come from the owner asking (a back-stack
     * entry), so `createSavedStateHandle()` holds the route's arguments. Screens add theirs here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer { ServerConnectionViewModel(apiClient, accountStore, certificateStore, untrustedHolder, applicationContext) }
            initializer { ListViewModel(session.listRepository) }
            initializer { ScreenViewModel(session.api, database, session.areaRepository, createSavedStateHandle()) }
            initializer { SharingViewModel(session.remoteItemSource, createSavedStateHandle()) }
            initializer { createSavedStateHandle().let { args -> itemsViewModel(args["listId"]!!, args["title"]!!, args["canWrite"]!!) } }
        }
    }

    private fun itemsViewModel(listId: Long, title: String, canWrite: Boolean) = ItemsViewModel(
        title, canWrite, ItemRepository(listId, session.api, database, session.mutationSync, session.tempIds, apiClient.json.json),
        DisplaySettings(getSharedPreferences("display", MODE_PRIVATE)), session.mutationSync,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "shopping_list.db").build()
        accountStore = AccountStore(this)
        certificateStore = CertificateStore(this)
        untrustedHolder = UntrustedHolder()
        apiClient = ApiClient(SslSocketConfigurator(certificateStore, untrustedHolder))
        networkMonitor = NetworkMonitor(this)
        serverTheme = ServerTheme(accountStore, apiClient, lifecycleScope)
        setContent { ScreenComposable(5, this).invoke(currentComposer, 0) }
    }
}

/** The stored account's server API, its sync queue and the repositories over them. */
class Session(val account: Account, app: MainActivity) {
    val api = app.apiClient.shoppingListApi(account)
    val mutationSync = MutationSync(api, app.database, app.networkMonitor, app.apiClient.json)
    val tempIds = TempIdStore()
    val listRepository = ListRepository(api, app.database, mutationSync, tempIds, app.apiClient.json.json)
    val areaRepository = AreaRepository(app.database.areaDao(), app.database.mutationDao())
    val remoteListSource = RemoteListSource(api)
    val remoteItemSource = RemoteItemSource(api, app.accountStore)
}

/**
 * Where the screens ask Hilt for a view-model factory (`createHiltViewModelFactory(owner)`): the
 * activity's factory.
 */
@Composable
fun appViewModelFactory(): ViewModelProvider.Factory = (LocalContext.current as MainActivity).defaultViewModelProviderFactory

/** A route's argument [name], typed (and given its default) by UnaryLambdaDispatch [kind]. */
@Suppress("UNCHECKED_CAST")
private fun argument(name: String, kind: Int) = navArgument(name, UnaryLambdaDispatch(kind) as NavArgumentBuilder.() -> Unit)

/**
 * The app's routes, each calling its screen (the server screen through its restart lambda,
 * ComposeLambdaDispatch kind 2). The arguments are UnaryLambdaDispatch kinds 0–6, and leaving the
 * server screen pops it with kind 7.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AppNavHost() {
    val activity = LocalContext.current as MainActivity
    val nav = rememberNavController().also { activity.navController = it }
    val start = remember { if (activity.accountStore.account == null) "login" else "lists" }
    NavHost(nav, start) {
        composable("login") {
            val vm = viewModel<ServerConnectionViewModel>(factory = appViewModelFactory())
            val done = vm.stateFlow.collectAsState().value.done
            LaunchedEffect(done) { if (done) nav.navigate("lists", UnaryLambdaDispatch(7) as NavOptionsBuilder.() -> Unit) }
            ComposeLambdaDispatch(0, 2, vm).invoke(currentComposer, 0)
        }
        composable("lists") { Lists(viewModel(factory = appViewModelFactory())) { nav.navigate(it) } }
        composable(
            "items/{listId}?title={title}&canWrite={canWrite}",
            listOf(argument("listId", 0), argument("title", 1), argument("canWrite", 2)),
        ) {
            ItemScreen({ nav.popBackStack() }, viewModel<ItemsViewModel>(factory = appViewModelFactory()))
        }
        composable("areas/{listId}?title={title}", listOf(argument("listId", 3), argument("title", 4))) {
            ScreenContent.AreasScreen({ nav.popBackStack() }, null, currentComposer, 0)
        }
        composable("sharing/{listId}?title={title}", listOf(argument("listId", 5), argument("title", 6))) {
            SharingScreen({ nav.popBackStack() }, viewModel<SharingViewModel>(factory = appViewModelFactory()))
        }
    }
}
