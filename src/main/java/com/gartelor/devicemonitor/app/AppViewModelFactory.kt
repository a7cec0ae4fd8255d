/*
 * Builds each view model with the Application and the shared repositories, so a ViewModelProvider
 * can produce view models that need constructor arguments. getInstance creates the factory and
 * both repositories once, on first call, under a class lock. create then picks the constructor by
 * exact class. The factory keeps the first Application it was given for the life of the process.
 */
package com.gartelor.devicemonitor.app

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.data.source.http.ApiHttpDataSourceImpl
import com.gartelor.devicemonitor.data.source.http.service.ApiService
import com.gartelor.devicemonitor.data.source.local.LocalSpDataSourceImpl
import com.gartelor.devicemonitor.ui.curve.CurveViewModel
import com.gartelor.devicemonitor.ui.init.InitViewModel
import com.gartelor.devicemonitor.ui.login.LoginViewModel
import com.gartelor.devicemonitor.ui.map.MapViewModel
import com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel
import com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList.CollectBuriedErrListViewModel
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel
import com.gartelor.devicemonitor.ui.map.fragment.collectValveErrList.CollectValveErrListViewModel
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel
import com.gartelor.devicemonitor.ui.map.fragment.search.SearchViewModel
import com.gartelor.devicemonitor.ui.message.MessageViewModel
import com.gartelor.devicemonitor.ui.repass.RepassViewModel
import frame.energy.mvvm.http.RetrofitClient

/**
 * Creates the view models that need the repositories: the network one (Retrofit on ApiService) and
 * the local one (SharedPreferences + ObjectBox).
 */
class AppViewModelFactory private constructor(
        private val mApplication: Application,
        private val mApi: ApiRepository,
        private val mLocal: LocalRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Matches the requested class exactly, so a subclass or any unlisted view model falls through
     * to the exception. InitViewModel and CurveViewModel receive only the local repository; every
     * other listed model gets both. The unchecked cast holds because each branch builds the
     * requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        InitViewModel::class.java -> InitViewModel(mApplication, mLocal)
        LoginViewModel::class.java -> LoginViewModel(mApplication, mApi, mLocal)
        CurveViewModel::class.java -> CurveViewModel(mApplication, mLocal)
        MessageViewModel::class.java -> MessageViewModel(mApplication, mApi, mLocal)
        MapViewModel::class.java -> MapViewModel(mApplication, mApi, mLocal)
        IndexViewModel::class.java -> IndexViewModel(mApplication, mApi, mLocal)
        SearchViewModel::class.java -> SearchViewModel(mApplication, mApi, mLocal)
        CollectValveViewModel::class.java -> CollectValveViewModel(mApplication, mApi, mLocal)
        CollectBuriedViewModel::class.java -> CollectBuriedViewModel(mApplication, mApi, mLocal)
        CollectValveErrListViewModel::class.java -> CollectValveErrListViewModel(mApplication, mApi, mLocal)
        CollectBuriedErrListViewModel::class.java -> CollectBuriedErrListViewModel(mApplication, mApi, mLocal)
        DetailValveViewModel::class.java -> DetailValveViewModel(mApplication, mApi, mLocal)
        DetailBuriedViewModel::class.java -> DetailBuriedViewModel(mApplication, mApi, mLocal)
        RepassViewModel::class.java -> RepassViewModel(mApplication, mApi, mLocal)
        else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    } as T

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: AppViewModelFactory? = null

        /**
         * Double-checked locking: the outer check skips the lock once the factory exists, and the
         * inner check stops two threads from both building it. On later calls the application
         * argument is ignored.
         */
        fun getInstance(application: Application): AppViewModelFactory? {
            if (INSTANCE == null) {
                synchronized(AppViewModelFactory::class.java) {
                    if (INSTANCE == null) {
                        // Repositories come from their own getInstance calls; the !! makes a null
                        // repository fail here rather than inside a view model.
                        val api = ApiRepository.getInstance(
                                ApiHttpDataSourceImpl.getInstance(RetrofitClient.create(ApiService::class.java)))
                        val local = LocalRepository.getInstance(LocalSpDataSourceImpl.getInstance(application))
                        INSTANCE = AppViewModelFactory(application, api!!, local!!)
                    }
                }
            }
            return INSTANCE
        }
    }
}
