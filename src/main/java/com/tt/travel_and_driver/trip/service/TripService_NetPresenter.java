/*
 * Routes each trip-related service call through one wrapper that builds the request, hands it to a
 * BaseObserver, and delivers the outcome to whichever screen object the presenter was bound to.
 * Each method gets a fresh TripService proxy from netBuilder, wraps the returned Observable in an
 * RxJavaNetUnit, and files that unit in requestsByTag under the method's own name. On success or
 * failure, the runtime type of target is checked against a fixed set of trip screens, and the
 * matching screen's callback is invoked with the method name as a tag. unbind later cancels every
 * filed unit whose tag is not listed in keepTags. Every method returns null, so callers get
 * results only through the target's callbacks.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.TripStartBean;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickedFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * Implements TripService so it can be called wherever the service interface is expected, while the
 * real network work goes through the proxy made by netBuilder. Implements INetBinder so the owning
 * screen can cancel outstanding requests with unbind.
 */
public class TripService_NetPresenter implements TripService,INetBinder {

    /**
     * The object that receives every result and error; it is read through getTarget on each check.
     * If it is none of the screen types tested below, both outcomes of a request are dropped
     * without any callback.
     */
    public Object target;
    /**
     * NetManager builds the TripService proxy; create is called again for every request rather
     * than cached here.
     */
    public INetBuilder netBuilder;
    /**
     * Method names whose requests unbind leaves running; the array must be non-null because unbind
     * passes it straight to Arrays.asList.
     */
    public String[] keepTags;
    /**
     * Maps each method name to the units it started, in order of each tag's first request because
     * it is a LinkedHashMap. Entries are only ever added; unbind cancels units but does not remove
     * them, so a tag's list grows by one per call.
     */
    public Map<String,List<INetUnit>> requestsByTag;

    /**
     * Binds to the given target and prepares an empty request registry; the keepRequest array is
     * stored as is, not copied.
     */
    public TripService_NetPresenter(Object target,String[] keepRequest){
        this.target=target;
        this.keepTags=keepRequest;
        this.netBuilder=new NetManager();
        this.requestsByTag=new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> upLoadDriverGeo(String tripId, RequestBody body) {
        // The proxy call produces the upload Observable for this tripId and body, and request
        // attaches the observer whose callbacks dispatch to target; the resulting unit is what
        // unbind may later cancel.
        INetUnit unit=new RxJavaNetUnit()
            .setObservable(netBuilder.create(TripService.class).upLoadDriverGeo(tripId,body))
            .request(new BaseObserver<BaseDataBean<Object>> () {
                // Nothing happens before the request starts or after it finishes; only onFail and
                // onSuc report to the target.
                @Override
                public void onStart() {

                }

                @Override
                public void onFail(String... errorMsg) {
                    // Failures go to any of the five screen types, tagged "upLoadDriverGeo" so one
                    // shared getTripServiceFail handler can tell which call failed; the first
                    // matching instanceof branch wins.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("upLoadDriverGeo",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripConfirmOrderActivity){
                        ((TripConfirmOrderActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("upLoadDriverGeo",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("upLoadDriverGeo",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickUpFragment){
                        ((TripPickUpFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("upLoadDriverGeo",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickedFragment){
                        ((TripPickedFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("upLoadDriverGeo",errorMsg);
                    }
                }

                @Override
                public void onSuc(BaseDataBean<Object> result) {
                    // Success is delivered only to TripActivity or TripNaviActivity; if target is,
                    // for example, a TripPickUpFragment, its failures are reported but a
                    // successful upload produces no callback.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripService_upLoadDriverGeoSuc("upLoadDriverGeo",result);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripService_upLoadDriverGeoSuc("upLoadDriverGeo",result);
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        // Get-or-create for this tag's list: the first call finds null and makes a new list, while
        // a second call finds the list holding one unit and appends to it, giving two.
        List<INetUnit> tmpList;
        if((tmpList=requestsByTag.get("upLoadDriverGeo"))==null){
            tmpList=new ArrayList<>();
        }
        tmpList.add(unit);
        // Putting the list back is needed only when it was just created; for an existing tag it
        // replaces the entry with the same list.
        requestsByTag.put("upLoadDriverGeo",tmpList);
        // The Observable is not returned; the result arrives only through the target's callbacks.
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> goingCus(Map<String, String> body) {
        // Same wrapping as the upload call, with the body map passed unchanged to the proxy's
        // goingCus.
        INetUnit unit=new RxJavaNetUnit()
            .setObservable(netBuilder.create(TripService.class).goingCus(body))
            .request(new BaseObserver<BaseDataBean<Object>> () {
                @Override
                public void onStart() {

                }

                @Override
                public void onFail(String... errorMsg) {
                    // The five-screen failure dispatch is repeated here with the tag "goingCus".
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("goingCus",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripConfirmOrderActivity){
                        ((TripConfirmOrderActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("goingCus",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("goingCus",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickUpFragment){
                        ((TripPickUpFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("goingCus",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickedFragment){
                        ((TripPickedFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("goingCus",errorMsg);
                    }
                }

                @Override
                public void onSuc(BaseDataBean<Object> result) {
                    // Success reaches only TripActivity or TripPickUpFragment; other bound screens
                    // see failures only.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripService_goingCusSuc("goingCus",result);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickUpFragment){
                        ((TripPickUpFragment)getTarget(TripService_NetPresenter.this))
                                .getTripService_goingCusSuc("goingCus",result);
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        // Files the unit under "goingCus" using the same get-or-create steps, so unbind can find
        // it by that tag.
        List<INetUnit> tmpList;
        if((tmpList=requestsByTag.get("goingCus"))==null){
            tmpList=new ArrayList<>();
        }
        tmpList.add(unit);
        requestsByTag.put("goingCus",tmpList);
        return null;
    }

    @Override
    public Observable<BaseDataBean<TripStartBean>> startTrip(Map<String, String> body) {
        // Unlike the other calls, this one expects a TripStartBean payload inside BaseDataBean,
        // and the observer is typed to match.
        INetUnit unit=new RxJavaNetUnit()
            .setObservable(netBuilder.create(TripService.class).startTrip(body))
            .request(new BaseObserver<BaseDataBean<TripStartBean>> () {
                @Override
                public void onStart() {

                }

                @Override
                public void onFail(String... errorMsg) {
                    // Failure dispatch with the tag "startTrip" covers all five screen types.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("startTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripConfirmOrderActivity){
                        ((TripConfirmOrderActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("startTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("startTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickUpFragment){
                        ((TripPickUpFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("startTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickedFragment){
                        ((TripPickedFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("startTrip",errorMsg);
                    }
                }

                @Override
                public void onSuc(BaseDataBean<TripStartBean> result) {
                    // Only TripNaviActivity receives the typed start result; any other target gets
                    // no success callback.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripService_startTripSuc("startTrip",result);
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        // Registers the unit under "startTrip" so it can be kept or cancelled as a group by
        // unbind.
        List<INetUnit> tmpList;
        if((tmpList=requestsByTag.get("startTrip"))==null){
            tmpList=new ArrayList<>();
        }
        tmpList.add(unit);
        requestsByTag.put("startTrip",tmpList);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> collectionTrip(String tripId, RequestBody body) {
        // Same pattern, with the trip id and request body passed to the proxy's collectionTrip.
        INetUnit unit=new RxJavaNetUnit()
            .setObservable(netBuilder.create(TripService.class).collectionTrip(tripId,body))
            .request(new BaseObserver<BaseDataBean<Object>> () {
                @Override
                public void onStart() {

                }

                @Override
                public void onFail(String... errorMsg) {
                    // Failure dispatch with the tag "collectionTrip" goes to whichever of the five
                    // screens the target is.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("collectionTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripConfirmOrderActivity){
                        ((TripConfirmOrderActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("collectionTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("collectionTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickUpFragment){
                        ((TripPickUpFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("collectionTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickedFragment){
                        ((TripPickedFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("collectionTrip",errorMsg);
                    }
                }

                @Override
                public void onSuc(BaseDataBean<Object> result) {
                    // Success is reported only to TripConfirmOrderActivity.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripConfirmOrderActivity){
                        ((TripConfirmOrderActivity)getTarget(TripService_NetPresenter.this))
                                .getTripService_collectionTripSuc("collectionTrip",result);
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        // Registers the unit under "collectionTrip", appending if earlier calls already made that
        // tag's list.
        List<INetUnit> tmpList;
        if((tmpList=requestsByTag.get("collectionTrip"))==null){
            tmpList=new ArrayList<>();
        }
        tmpList.add(unit);
        requestsByTag.put("collectionTrip",tmpList);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> targetTrip(HashMap<String, String> body) {
        // Takes a HashMap rather than a Map and forwards it unchanged to the proxy's targetTrip.
        INetUnit unit=new RxJavaNetUnit()
            .setObservable(netBuilder.create(TripService.class).targetTrip(body))
            .request(new BaseObserver<BaseDataBean<Object>> () {
                @Override
                public void onStart() {

                }

                @Override
                public void onFail(String... errorMsg) {
                    // Failure dispatch with the tag "targetTrip" covers all five screens.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("targetTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripConfirmOrderActivity){
                        ((TripConfirmOrderActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("targetTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("targetTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickUpFragment){
                        ((TripPickUpFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("targetTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickedFragment){
                        ((TripPickedFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("targetTrip",errorMsg);
                    }
                }

                @Override
                public void onSuc(BaseDataBean<Object> result) {
                    // Success is reported only to TripNaviActivity.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripService_targetTripSuc("targetTrip",result);
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        // Registers the unit under "targetTrip" for later cancellation by unbind.
        List<INetUnit> tmpList;
        if((tmpList=requestsByTag.get("targetTrip"))==null){
            tmpList=new ArrayList<>();
        }
        tmpList.add(unit);
        requestsByTag.put("targetTrip",tmpList);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> gotTrip(RequestBody body) {
        // Same pattern, with only a request body passed to the proxy's gotTrip.
        INetUnit unit=new RxJavaNetUnit()
            .setObservable(netBuilder.create(TripService.class).gotTrip(body))
            .request(new BaseObserver<BaseDataBean<Object>> () {
                @Override
                public void onStart() {

                }

                @Override
                public void onFail(String... errorMsg) {
                    // Failure dispatch with the tag "gotTrip" covers all five screens.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripActivity){
                        ((TripActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("gotTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripConfirmOrderActivity){
                        ((TripConfirmOrderActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("gotTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripNaviActivity){
                        ((TripNaviActivity)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("gotTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickUpFragment){
                        ((TripPickUpFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("gotTrip",errorMsg);
                    }else if(getTarget(TripService_NetPresenter.this) instanceof TripPickedFragment){
                        ((TripPickedFragment)getTarget(TripService_NetPresenter.this))
                                .getTripServiceFail("gotTrip",errorMsg);
                    }
                }

                @Override
                public void onSuc(BaseDataBean<Object> result) {
                    // Success is reported only to TripPickedFragment.
                    if(getTarget(TripService_NetPresenter.this) instanceof TripPickedFragment){
                        ((TripPickedFragment)getTarget(TripService_NetPresenter.this))
                                .getTripService_gotTripSuc("gotTrip",result);
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        // Registers the unit under "gotTrip", the last of the six tags this presenter can create.
        List<INetUnit> tmpList;
        if((tmpList=requestsByTag.get("gotTrip"))==null){
            tmpList=new ArrayList<>();
        }
        tmpList.add(unit);
        requestsByTag.put("gotTrip",tmpList);
        return null;
    }

    /**
     * Cancels outstanding work by tag. For example, with keepTags {"upLoadDriverGeo"}, two upload
     * calls and one startTrip call, only the startTrip unit is cancelled and both upload units
     * keep running.
     */
    @Override
    public void unbind() {
        // A list view of keepTags, so each tag is checked with contains, which compares by equals.
        List<String> keepList= Arrays.asList(keepTags);
        for(String tag:requestsByTag.keySet()){
            // Kept tags are skipped whole; there is no way to keep some units of a tag and cancel
            // others.
            if(keepList.contains(tag)){
                continue;
            }
            // Never null here, because every key was put together with a non-empty list;
            // cancelRequest is called on each unit in that list.
            List<INetUnit> unitList=requestsByTag.get(tag);
            for(INetUnit unit:unitList) {
                unit.cancelRequest();
            }
        }
    }

    /**
     * Static accessor the anonymous observers use to read target through the outer presenter; each
     * instanceof check and cast calls it again, so a branch uses target's value at the time of
     * that call.
     */
    public static Object getTarget(TripService_NetPresenter presenter) {
        return presenter.target;
    }
}
