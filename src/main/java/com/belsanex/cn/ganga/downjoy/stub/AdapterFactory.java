/*
 * Lazily creates and caches one Downjoy-backed object for each adapter interface, so repeated
 * calls on the same factory return the same charger, activity stub, exiter, user manager and
 * extension object.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	private DownjoyCharger chargerImpl;
	private DownjoyActivityStub activityStubImpl;
	private DownjoyExiter exiterImpl;
	private DownjoyUserManager userManagerImpl;
	private DownjoyExtend extend;

	@Override
	public ICharger charger() {
		// Every accessor follows this pattern: build the object on the first call, then return the
		// cached field for as long as this factory lives.
		if (this.chargerImpl == null) {
			this.chargerImpl = new DownjoyCharger();
		}

		return this.chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if (this.activityStubImpl == null) {
			this.activityStubImpl = new DownjoyActivityStub();
		}

		return this.activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if (this.exiterImpl == null) {
			this.exiterImpl = new DownjoyExiter();
		}

		return this.exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if (this.userManagerImpl == null) {
			this.userManagerImpl = new DownjoyUserManager();
		}

		return this.userManagerImpl;
	}

	@Override
	public IExtend extend() {
		if (this.extend == null) {
			this.extend = new DownjoyExtend();
		}

		return this.extend;
	}

}
