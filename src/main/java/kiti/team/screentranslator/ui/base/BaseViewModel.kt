/*
 * Base view model that exposes loading and error state as LiveData and launches work in
 * viewModelScope, which cancels jobs when the model is cleared; setters post to Dispatchers.Main
 * because LiveData.value must be set on the main thread.
 */
package kiti.team.screentranslator.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel() {

    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var errorMessage : MutableLiveData<Int> = MutableLiveData()

    /**
     * Callable from backgroundTask code, because the write is dispatched to Main.
     */
    protected fun showLoading(loading: Boolean){
        mainTask { isLoading.value = loading }
    }

    protected fun showErrorMessage(message: Int){
        mainTask { errorMessage.value = message }
    }

    protected fun backgroundTask(callback: suspend ()->Unit): Job {
        return viewModelScope.launch(Dispatchers.IO){
            callback()
        }
    }

    protected fun mainTask(callback:suspend ()->Unit): Job{
        return viewModelScope.launch(Dispatchers.Main){
            callback()
        }
    }
}
