/*
 * Resolves organisation id sets for the user of the current request. One method gives the
 * organisations the user belongs to plus all of their subordinates; the other gives the
 * organisations the user holds permissions on.
 */
package kd.macc.iba.faf.common;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.bos.servicehelper.user.UserServiceHelper;
import kd.bos.util.CollectionUtils;

public class FAFCommonServiceHelper {

	private static final Log logger = LogFactory.getLog(FAFCommonServiceHelper.class);

	/**
	 * 获取当前用户所在组织以及下级组织
	 */
	public static Set<Long> loadSelfOrgAndSubordinate() {
		RequestContext requestContext = RequestContext.get();
		// 获取当前用户
		long currUserId = requestContext.getCurrUserId();
		List<Long> orgsUserJoin = UserServiceHelper.getOrgsUserJoin(currUserId);
		String orgViewNumber = "01";
		Map<Long, List<Long>> allSubordinateOrgMap = OrgUnitServiceHelper.getAllSubordinateOrgMap(orgViewNumber,
				orgsUserJoin, false);
		// The user's own organisations are merged with every subordinate list in the map, and the
		// HashSet keeps an organisation that appears more than once only once.
		Set<Long> set = new HashSet<>(orgsUserJoin);
		for (List<Long> value : allSubordinateOrgMap.values()) {
			set.addAll(value);
		}
		logger.info("loadSelfOrgAndSubordinate => set: " + set);
		return set;
	}

	/**
	 * 获取当前用户有权限的组织
	 */
	public static Set<Long> loadUserHasPermOrgs() {
		RequestContext requestContext = RequestContext.get();
		long currUserId = requestContext.getCurrUserId();

		HasPermOrgResult permOrg = PermissionServiceHelper.getUserHasPermOrgs(currUserId, false);
		Set<Long> set;
		// A null result means the user holds permission on every organisation, so callers must
		// test for null before using the set as a filter; an empty set means none.
		if(permOrg.hasAllOrgPerm()){
			set = null;
		}else{
			List<Long> chargeOrgList = permOrg.getHasPermOrgs();
			if(CollectionUtils.isEmpty(chargeOrgList)){
				set = new HashSet<>(0);
			}else{
				set = new HashSet<>(chargeOrgList);
			}
		}
		return set;
	}
}
