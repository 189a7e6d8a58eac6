/*
 * Drives paged loading on a SmartRefreshLayout. Pull-to-refresh resets the page to pageInitIndex
 * and load-more advances it by one; both then call loadData. The subclass reports back through
 * loadMoreOrRefreshSuccess or loadMoreOrRefreshFail, which replace or append rows in
 * getDataSource, toggle load-more by comparing batch size with page size, and end both indicators.
 * Both gestures share the page counter in getPageSizeParams.
 */
package com.evrofen.secretphoto.repository.adapter;

import com.evrofen.secretphoto.repository.net.interfaces.IPageSize;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class PageSizeHelper {
    public boolean canRefresh=true;
    public boolean canLoadMore=true;

    public int pageInitIndex=0;  //当前分页索引的开始页

    /**
     * Must run before the user can pull or scroll, because the listeners that move the page
     * counter are installed here.
     */
    public void initLoadMoreAndRefresh(boolean canRefresh,boolean canLoadMore){
        this.canRefresh = canRefresh;
        this.canLoadMore = canLoadMore;
        getSmartRefreshLayout().setEnableRefresh(canRefresh);
        getSmartRefreshLayout().setEnableLoadMore(canLoadMore);
        getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before loadData, so loadData reads the new page from
                // getPageSizeParams.
                getPageSizeParams().setPage(getPageSizeParams().getPage()+1);
                loadData();
            }
        });
        getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPageSizeParams().setPage(pageInitIndex);
                loadData();
            }
        });
    }


    public abstract  <T> List<T> getDataSource();


    public abstract void loadData();

    public  void  loadMoreOrRefreshSuccess(List list ){
        // A page equal to pageInitIndex means a refresh; for example, with pageInitIndex 0, page 0
        // replaces the list and page 2 appends to it.
        if(getPageSizeParams().getPage() == pageInitIndex){
            // 下拉刷新    //将满足条件的数据重新设置进入去  替换新的数据  如果没有数据  显示占位界面
            if(list==null||list.size()==0){
                //显示占位图
                showNoData();
            }else{
                //返回的数据少于分页这里显示禁用
                if(list.size()<getPageSizeParams().getPageSize()){
                    // For example, with page size 20 and 12 rows returned, no further page can
                    // exist, so load-more stays off until a later full page turns it back on.
                    getSmartRefreshLayout().setEnableLoadMore(false);
                    showHasData(false);
                }else{
                    // A full page re-enables auto load-more only if refresh is allowed, and
                    // load-more only if initLoadMoreAndRefresh allowed it, so a gesture that was
                    // switched off stays off.
                    if (canRefresh)
                        getSmartRefreshLayout().setEnableAutoLoadMore(true);

                    if (canLoadMore)
                        getSmartRefreshLayout().setEnableLoadMore(true);

                    showHasData(true);
                }
                setData(list);
            }
        }else{      //上滑加载
            // An empty load-more page ends paging and leaves the rows already shown untouched.
            if(list==null||list.size()==0){
                //不可以上滑加载
                getSmartRefreshLayout().setEnableLoadMore(false);
                showHasData(false);
            }else{
                if(list.size()<getPageSizeParams().getPageSize()){
                    getSmartRefreshLayout().setEnableLoadMore(false);
                    showHasData(false);
                }else{
                    if (canRefresh)
                        getSmartRefreshLayout().setEnableAutoLoadMore(true);

                    if (canLoadMore)
                        getSmartRefreshLayout().setEnableLoadMore(true);

                    showHasData(true);
                }
                addData(list);
            }
        }
        // Runs on every path, so both the refresh and load-more indicators stop.
        loadMoreOrRefreshFinish();

    }
    public <T> void loadMoreOrRefreshFail(){
       loadMoreOrRefreshFinish();
       // A failed load-more gives its page back, so the next load-more asks for it again.
       if(getPageSizeParams().getPage() > pageInitIndex){
           getPageSizeParams().setPage(getPageSizeParams().getPage()-1);
       }
       // After a failure the placeholder appears only if nothing was loaded before, so earlier
       // rows stay visible.
       List sourceData = getDataSource();
       if(sourceData==null||sourceData.size()==0){
           //显示占位提
           showNoData();
       }
    }

    public void addData(List data){
        if(data==null||data.size()==0)
            return;
        List sourceData = getDataSource();
        // Both helpers skip empty input and a null source, and they notify only after the list has
        // changed.
        if(sourceData ==null)
            return;
        sourceData.addAll(data);
        notifyDataChanged();
    }
    public void setData(List data) {
        if(data==null||data.size()==0)
            return;
        List sourceData = getDataSource();
        if(sourceData ==null)
            return;
        sourceData.clear();
        sourceData.addAll(data);
        notifyDataChanged();
    }


    public abstract SmartRefreshLayout getSmartRefreshLayout();



    public abstract IPageSize getPageSizeParams();
    public abstract void notifyDataChanged();
    public abstract void showNoData();
    public abstract void showHasData(boolean canLoadMore);

    private void loadMoreOrRefreshFinish(){
        getSmartRefreshLayout().finishLoadMore();
        getSmartRefreshLayout().finishRefresh();
    }

    public void setPageInit(int pageInitIndex){
        this.pageInitIndex = pageInitIndex;
    }
}
